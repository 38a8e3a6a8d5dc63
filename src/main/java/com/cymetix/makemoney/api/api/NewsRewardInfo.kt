/*
 * Carries a single integer flag; nothing here gives meaning to its values.
 */
package com.cymetix.makemoney.api.api

data class NewsRewardInfo(
    val flag: Int
)
