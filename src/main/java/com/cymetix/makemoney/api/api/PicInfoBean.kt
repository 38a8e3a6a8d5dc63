/*
 * Holds optional src and url strings; both default to null, so either one may be missing.
 */
package com.cymetix.makemoney.api.api

data class PicInfoBean(
    val src: String? = null,
    val url: String? = null,
)
