/*
 * Maps one JSON list entry by its snake_case keys; url is the only nullable field, so check it
 * before use.
 */
package com.cymetix.makemoney.api.api

import com.google.gson.annotations.SerializedName

data class SDKList(
    @SerializedName("pertukaran_balance") val pertukaranBalance: String,
    @SerializedName("remark") val remark: String,
    @SerializedName("reward") val reward: Int,
    @SerializedName("sdk") val sdk: Int,
    @SerializedName("sort") val sort: Int,
    @SerializedName("url") val url: String?,
)
