/*
 * Holds the integer reward, read by Gson from the JSON key reward.
 */
package com.cymetix.makemoney.api.api

import com.google.gson.annotations.SerializedName

data class AdsRewardBean(
    @SerializedName("reward")
    val reward : Int
)
