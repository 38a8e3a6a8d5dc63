/*
 * Holds customer service response data as twelve numbered nullable strings, so each one must be
 * null-checked before use.
 */
package com.cymetix.makemoney.api.api

/**
 * Every field defaults to null, so the class also builds with no arguments.
 */
data class CustomerServiceBean(
    val customerService_1: String? = null,
    val customerService_2: String? = null,
    val customerService_3: String? = null,
    val customerService_4: String? = null,
    val customerService_5: String? = null,
    val customerService_6: String? = null,
    val customerService_7: String? = null,
    val customerService_8: String? = null,
    val customerService_9: String? = null,
    val customerService_10: String? = null,
    val customerService_11: String? = null,
    val customerService_12: String? = null
)
