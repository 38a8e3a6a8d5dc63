package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData

class TixianV1Callback(val call: (HttpData<Any>?) -> Unit) :
    HttpCallback<HttpData<Any>>(null) {
    override fun onSucceed(result: HttpData<Any>?) {
        super.onSucceed(result)
        // Forwards the raw response, null included, and failures never reach the caller.
        call.invoke(result)
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
    }
}
