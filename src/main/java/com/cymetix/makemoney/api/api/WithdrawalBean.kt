/*
 * Holds one withdrawal option from the server; implementing Serializable lets a whole instance be
 * passed between Android components as a single extra.
 */
package com.cymetix.makemoney.api.api

import java.io.Serializable

data class WithdrawalBean(
    val id: Int,
    val type: Int,
    val pay_name: String,
    val symbol: String,
    val area: Int,
    val completion_conditions: Int,
    val success_conditions: Int,
    val small_pay_status: Int,
    val img: String,
    val event_name: String,
    val status: Int,
    val remark: String,
    val local_money: String,
    val first_flag: Int,
    val tx_type: Int,
    val money: String,
    val jf: Int,
) : Serializable
