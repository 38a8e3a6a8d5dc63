/*
 * Passes the string list from a successful response to call, skipping it when result or data is
 * null; onFail adds nothing beyond the base handling.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData

class PushTaskListCallback(val call: (List<String>) -> Unit) :
    HttpCallback<HttpData<List<String>>>(null) {
    override fun onSucceed(result: HttpData<List<String>>?) {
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
