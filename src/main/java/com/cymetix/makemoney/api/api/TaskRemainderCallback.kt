/*
 * Passes a successful response's TaskRemainderEntity to call, skipping it when result or data is
 * null; the onFail override only defers to its parent.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData

class TaskRemainderCallback(val call: (TaskRemainderEntity) -> Unit) :
    HttpCallback<HttpData<TaskRemainderEntity>>(null) {
    override fun onSucceed(result: HttpData<TaskRemainderEntity>?) {
        super.onSucceed(result)
        result?.let {
            it.data?.let { data ->
                call.invoke(data)
            }
        }
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
    }
}
