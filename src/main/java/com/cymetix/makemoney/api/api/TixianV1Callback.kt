package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData
import com.cymetix.makemoney.api.ResultException

class TixianV1Callback(val call: (HttpData<Any>?) -> Unit) :
    HttpCallback<HttpData<Any>>(null) {
    override fun onSucceed(result: HttpData<Any>?) {
        super.onSucceed(result)
        // Forwards the raw response, null included.
        call.invoke(result)
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        // A refused withdrawal (code other than 200) goes to the caller, which shows its message.
        @Suppress("UNCHECKED_CAST")
        ((e as? ResultException)?.httpData as? HttpData<Any>)?.let(call)
    }
}
