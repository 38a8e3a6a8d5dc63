package com.cymetix.makemoney.ui

//所有的进展中任务数的循环播放
var processItemCount = 0

//当前指向着进展中的任务数
var selectPosition =0
