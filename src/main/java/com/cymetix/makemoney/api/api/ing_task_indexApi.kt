/*
 * Request for api/ing_task_index that declares no parameters, only the path.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class ing_task_indexApi : IRequestApi {
    override fun getApi(): String {
        return "api/ing_task_index"
    }

}
