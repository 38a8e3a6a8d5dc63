/*
 * One invite ranking row, where SerializedName maps each snake_case JSON key to a camelCase
 * property.
 */
package com.cymetix.makemoney.api.api

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null with no default, and jf alone is typed String.
 */
data class InviteRankItem(
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("proxy_jf")
    val proxyJf: Int,
    @SerializedName("total_jf")
    val totalJf: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("uid")
    val uid: Int,
    @SerializedName("jf")
    val jf: String,
    @SerializedName("total")
    val total: Int
)
