/*
 * Posts to api/task_play with no and the channel; no starts empty until the caller sets it.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class taskplayApi : IRequestApi {
    override fun getApi(): String {
        return "api/task_play"
    }

    var no: String = ""

    var channel: String = "game4"


}
