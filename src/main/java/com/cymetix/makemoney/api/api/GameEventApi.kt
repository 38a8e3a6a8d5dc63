/*
 * Describes a request to the game_three/game_event path through IRequestApi; its mutable fields
 * hold the request's values.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi
import com.cymetix.makemoney.base.MyApp

class GameEventApi : IRequestApi {

    var timestamp: Long = 0
    var channel = "game4"
    /**
     * Read from MyApp once, when each instance is created.
     */
    var version = MyApp.versionName
    var event1: String = ""
    var event2: String = ""
    var no: String = ""
    var sign: String = ""

    override fun getApi(): String {
        return "game_three/game_event"
    }
}
