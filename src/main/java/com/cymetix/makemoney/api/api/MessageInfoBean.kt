package com.cymetix.makemoney.api.api

/**
 * One message of api/get_gg_msg (MessageAct).
 * type -1 is a notice that opens RichTextAct with id.
 */
data class MessageInfoBean(
    val datetime: String,
    val type: Int,
    val img: String,
    val id: Int,
    val name: String,
    val detail: String,
    val detail_desc: String?
)
