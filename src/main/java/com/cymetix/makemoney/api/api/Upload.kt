/*
 * Immutable record of two strings, src and url.
 */
package com.cymetix.makemoney.api.api

data class Upload(val src: String, val url: String)
