/*
 * Immutable record of one activity entry, whose generated equals, hashCode and copy cover all
 * thirteen constructor properties.
 */
package com.cymetix.makemoney.api.api

/**
 * lable_color is typed Any, so it accepts a value of any type, and reading it needs a cast or type
 * check.
 */
data class ActBean(
    val activity_lable: String,
    val activity_name: String,
    val activity_type: Int,
    val area: Int,
    val channel: String,
    val icon: String,
    val id: Int,
    val lable_color: Any,
    val sort: Int,
    val status: Int,
    val update_time: Int,
    val url : String,
    val ad_reward : Int
)
