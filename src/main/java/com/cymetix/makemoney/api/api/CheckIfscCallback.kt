package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData
import com.cymetix.makemoney.api.ResultException

class CheckIfscCallback(val call: (HttpData<Any>?) -> Unit) :
    HttpCallback<HttpData<Any>>(null) {
    override fun onSucceed(result: HttpData<Any>?) {
        super.onSucceed(result)
        // Hands over the whole response, even null, so callers can inspect it.
        call.invoke(result)
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        // A refused IFSC (code other than 200) goes to the caller, which shows its message.
        @Suppress("UNCHECKED_CAST")
        ((e as? ResultException)?.httpData as? HttpData<Any>)?.let(call)
    }
}
