/*
 * Names game_three/get_new_user_reward; id stays 0 until the caller sets a box.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

/**
 * Opens the new-user reward box id.
 */
class GetReward : IRequestApi {
    override fun getApi(): String {
        return "game_three/get_new_user_reward"
    }

    var id = 0
}
