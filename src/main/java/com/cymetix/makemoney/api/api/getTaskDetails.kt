/*
 * Fetches details for one task from game_three/gamecpl_task_info; no starts empty and is set by
 * the caller.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class getTaskDetails : IRequestApi {
    override fun getApi(): String {
        return "game_three/gamecpl_task_info"
    }

    var channel: String = "game4"
    var no: String = ""

}
