/*
 * Passes a successful version check's CheckVersionBean to call, skipping it when the result or its
 * data is null; failures never reach call.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData

class CheckVersionCallback(val call: (CheckVersionBean) -> Unit) :
    HttpCallback<HttpData<CheckVersionBean>>(null) {
    override fun onSucceed(result: HttpData<CheckVersionBean>?) {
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
