/*
 * Mutable, Serializable dialog description in which every field has a default, so callers set only
 * what differs.
 */
package com.cymetix.makemoney.api.api

import java.io.Serializable

data class DialogInfo(
    var type: Int = 0,
    var title: String = "",
    var message: String = "",
    var reward: String? = null,
    var leftBtn: String = "",
    var leftBtnRes: Int = 0,
    var rightBtnRes: Int = 0,
    var rightBtn: String = "",
    var isHaveClose: Boolean = true
) : Serializable
