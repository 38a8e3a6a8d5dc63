package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData

class CheckIfscCallback(val call: (HttpData<Any>?) -> Unit) :
    HttpCallback<HttpData<Any>>(null) {
    override fun onSucceed(result: HttpData<Any>?) {
        super.onSucceed(result)
        // Hands over the whole response, even null, so callers can inspect it.
        call.invoke(result)
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)

    }
}
