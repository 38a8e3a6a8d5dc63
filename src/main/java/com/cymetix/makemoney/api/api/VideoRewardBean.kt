/*
 * Pairs an integer flag with a money amount held as text; neither has a default.
 */
package com.cymetix.makemoney.api.api

data class VideoRewardBean(val smallFlag: Int, val small_money: String)
