/*
 * Immutable pair of type and size, compared and hashed by both values.
 */
package com.cymetix.makemoney.api.api

data class BankVer(val type: Int, val size: Int)
