/*
 * Holds one user's profile strings, each defaulting to empty.
 */
package com.cymetix.makemoney.api.api

data class GoogleUserInfo(
    var gaid: String = "",
    var icon: String = "",
    var username: String = "",
    var email: String = "",
    var nickname: String = ""
)
