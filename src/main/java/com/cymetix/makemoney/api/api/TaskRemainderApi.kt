/*
 * Request description for game_three/task_remainder, a path outside the api/ prefix the other
 * requests use, with channel game4.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class TaskRemainderApi : IRequestApi {

    override fun getApi(): String {
        return "game_three/task_remainder"
    }
    var channel = "game4"
}
