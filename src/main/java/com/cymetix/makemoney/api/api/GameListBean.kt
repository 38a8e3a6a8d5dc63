package com.cymetix.makemoney.api.api

data class GameListBean(
    // getter renamed to avoid clashing with Object.getClass()
    @get:JvmName("getClass_2")
    val `class`: String,
    val hot: Int,
    val icon: String,
    val id: Int,
    val lable: String,
    val name: String,
    val path: String,
    val sort: Int,
    val status: Int,
    val play_time: Int
)
