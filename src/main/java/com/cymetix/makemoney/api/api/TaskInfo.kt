/*
 * Immutable data class for one task's details, with both title and cn_title. No field has a
 * default, so all ten are required.
 */
package com.cymetix.makemoney.api.api

data class TaskInfo (

    val action: String,
    val area: Int,
    val cn_title:String,
    val condition: Int,
    val content: String,
    val id: Int,
    val reward: Int,
    val status: Int,
    val title: String,
    val type: Int
)
