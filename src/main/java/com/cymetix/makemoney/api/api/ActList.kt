/*
 * Request descriptor for the hjq http library whose getApi returns the relative path
 * game_three/get_activity_conf.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class ActList : IRequestApi  {
    override fun getApi(): String {
        return "game_three/get_activity_conf"
    }
    /**
     * Mutable dev_flag starts at 2 for each new ActList.
     */
    var dev_flag : Int = 2
}
