/*
 * Request description for the api/ing_task_index path. It declares no parameter properties of its
 * own.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class TaskProgress : IRequestApi {

    override fun getApi(): String {
        return "api/ing_task_index"
    }
}
