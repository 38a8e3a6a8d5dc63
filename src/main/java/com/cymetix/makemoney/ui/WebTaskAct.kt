package com.cymetix.makemoney.ui

var taskType = 0
