/*
 * Holds one task record that Gson fills from JSON, each property taking the key of the same name
 * unless a SerializedName annotation gives another.
 */
package com.cymetix.makemoney.api.api

import com.google.gson.annotations.SerializedName

/**
 * gameFlag reads the play_task_flag key, and downTime is the only var, so it can be changed after
 * parsing.
 */
data class IngTask(

        val create_time: String,
        val icon: String,
        val name: String,
        val no: String,
        val reward: Int,
        val step: Int,
        val step_total: Int,
        val type: Int,
        val step_one_reward: Int,
        val step_reward_1: Int,
        val package_name: String,
        val user_task_coins_total: Int,
        val task_coins: Int,


        @SerializedName("play_task_flag")
        val gameFlag: Int,
        @SerializedName("day_reward")
        val day_reward: Int,
        @SerializedName("play_days")
        val play_days: Int,
        @SerializedName("play_num")
        val play_num: Int,
        @SerializedName("new_reward")
        val new_reward: String,
        @SerializedName("down_time")
        var downTime: Int,
        val reward_v1: String
)
