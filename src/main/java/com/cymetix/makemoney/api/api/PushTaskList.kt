package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

/**
 * Missing from the first commit and written from Net (Net.PushTaskList is never called); the path
 * was chosen for the replacement backend.
 */
class PushTaskList : IRequestApi {
    override fun getApi(): String {
        return "api/push_task_list"
    }
}
