/*
 * A request with no parameters that targets the game_three/send_new_user_coins path.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class GrantNewCoinReward : IRequestApi {
    override fun getApi(): String {
        return "game_three/send_new_user_coins"
    }
}
