package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

/**
 * Opens the new-user reward box id. Missing from the first commit and written from Net; the path
 * was chosen for the replacement backend.
 */
class GetReward : IRequestApi {
    override fun getApi(): String {
        return "game_three/get_new_user_reward"
    }

    var id = 0
}
