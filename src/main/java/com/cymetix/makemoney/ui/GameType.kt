/*
 * Process-wide flag that WebAct.jump writes and WebAct.gameReward reads to pick the reward call.
 */
package com.cymetix.makemoney.ui

var gameType = 0 //0普通任务，其余为游戏奖励任务
