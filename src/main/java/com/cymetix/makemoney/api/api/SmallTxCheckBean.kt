/*
 * Reply to the withdrawal flag check: a flag, the needed task count, the current success count and
 * a money string.
 */
package com.cymetix.makemoney.api.api

import com.google.gson.annotations.SerializedName

data class SmallTxCheckBean(
    val flag: Int,
    @SerializedName("task_num")
    val taskNum: Int,//需要任务数
    @SerializedName("success_num")
    val successNum: Int,//当前成功数
    @SerializedName("money")
    val money: String,
)
