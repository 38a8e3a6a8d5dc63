/*
 * Request descriptor with no fields whose getApi returns the relative path game_three/ad_reward.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class AdsReward : IRequestApi{
    override fun getApi(): String {
        return "game_three/ad_reward"
    }
}
