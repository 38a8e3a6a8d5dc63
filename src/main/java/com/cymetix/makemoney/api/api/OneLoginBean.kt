/*
 * Holds a login response: nickname, token, touxiang, proxy_t, type, and an integer uuid.
 */
package com.cymetix.makemoney.api.api

data class OneLoginBean(
    val nickname: String,
    val proxy_t: Int,
    val token: String,
    val touxiang: String,
    val type: Int,
    val uuid: Int
)
