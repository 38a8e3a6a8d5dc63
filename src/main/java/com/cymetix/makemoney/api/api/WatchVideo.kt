/*
 * Requests api/ing_task_index and declares no parameter properties of its own.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class WatchVideo : IRequestApi {
    override fun getApi(): String {
        return "api/ing_task_index"
    }
}
