/*
 * Optional day, hour, min and second strings, each null by default.
 */
package com.cymetix.makemoney.api.api

data class DataChange(
    val day: String? = null,
    val hour: String? = null,
    val min: String? = null,
    val second: String? = null
)
