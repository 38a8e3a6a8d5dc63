/*
 * Gson maps the JSON keys task_type, type_name and id onto these properties.
 */
package com.cymetix.makemoney.api.api

import com.google.gson.annotations.SerializedName

data class TaskTypeName(
    @SerializedName("task_type")
    val taskType: String,
    @SerializedName("type_name")
    val typeName: String,
    @SerializedName("id")
    val id: Int
)
