/*
 * Request description for the api/welfare_index_v1 path, with one channel property that defaults
 * to game4.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class TaskListApi : IRequestApi {

    override fun getApi(): String {
        return "api/welfare_index_v1"
    }
    var channel = "game4"
}
