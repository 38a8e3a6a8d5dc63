/*
 * An immutable help entry holding an area number, content, image URL, name and creation time.
 */
package com.cymetix.makemoney.api.api

data class HelpInfo(
    val area: Int,
    val content: String,
    val create_time: Long,
    val img_url: String,
    val name: String
)
