/*
 * Immutable record of two counts and a money amount kept as text.
 */
package com.cymetix.makemoney.api.api

data class TxCheck(val task_num: Int,val success_num: Int,val money: String)
