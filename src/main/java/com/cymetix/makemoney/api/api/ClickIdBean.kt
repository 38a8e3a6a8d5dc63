/*
 * Holds an optional click_id, which is null when absent.
 */
package com.cymetix.makemoney.api.api

data class ClickIdBean(
    val click_id: String? = null
)
