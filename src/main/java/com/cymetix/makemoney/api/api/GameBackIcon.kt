/*
 * Holds one optional integer flag, which is null when not supplied.
 */
package com.cymetix.makemoney.api.api

data class GameBackIcon(
    val flag: Int? = null
)
