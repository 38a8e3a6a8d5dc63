/*
 * Pairs a server name with its list of EventContent entries; both required.
 */
package com.cymetix.makemoney.api.api

data class EventInfo(
    val server_name: String,
    val data: List<EventContent>,
)
