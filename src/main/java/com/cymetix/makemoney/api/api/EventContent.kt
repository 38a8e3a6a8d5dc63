/*
 * Immutable event entry with a title and three required integer fields.
 */
package com.cymetix.makemoney.api.api

data class EventContent(
    val title: String,
    val condition: Int,
    val reward: Int,
    val status: Int
)
