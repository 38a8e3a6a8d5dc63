/*
 * Immutable group of dayli_flag, dayli_num and a Res value.
 */
package com.cymetix.makemoney.api.api

data class DalyList(
    val dayli_flag: Int,
    val dayli_num: Int,
    val res: Res
)
