/*
 * Reward request to api/game_reward for one game_id, on channel game4 by default.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class GamePlayApi : IRequestApi {

    var game_id: String = ""
    var channel: String = "game4"
    override fun getApi(): String = "api/game_reward"
}
