/*
 * Groups event lists under three keys: add_level, deposit and ad_callback.
 */
package com.cymetix.makemoney.api.api

data class StepInfo(
    val add_level : List<EventInfo>,
    val deposit : List<EventInfo>,
    val ad_callback : List<EventInfo>

)
