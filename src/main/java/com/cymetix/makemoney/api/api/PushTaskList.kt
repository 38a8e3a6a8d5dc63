/*
 * Request naming the api/push_task_list endpoint; it carries no parameters of its own.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

/**
 * Net.PushTaskList is never called.
 */
class PushTaskList : IRequestApi {
    override fun getApi(): String {
        return "api/push_task_list"
    }
}
