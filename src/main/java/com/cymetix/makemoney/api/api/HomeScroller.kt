/*
 * An immutable entry with an integer type plus money, data and touxiang strings.
 */
package com.cymetix.makemoney.api.api

data class HomeScroller(
    val type: Int,
    val money: String,
    val data: String,
    val touxiang: String,
)
