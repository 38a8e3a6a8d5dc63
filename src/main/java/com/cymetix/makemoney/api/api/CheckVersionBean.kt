/*
 * Immutable version-check result holding flag, text, download_url and newest_version, all declared
 * non-nullable.
 */
package com.cymetix.makemoney.api.api

data class CheckVersionBean(val flag: Int, val text: String, val download_url: String,val newest_version:String)
