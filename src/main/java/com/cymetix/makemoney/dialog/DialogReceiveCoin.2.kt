package com.cymetix.makemoney.dialog

//是否显示
var dialogIsShow = false;
