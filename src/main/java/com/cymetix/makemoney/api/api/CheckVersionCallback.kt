package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData

class CheckVersionCallback(val call: (CheckVersionBean) -> Unit) :
    HttpCallback<HttpData<CheckVersionBean>>(null) {
    override fun onSucceed(result: HttpData<CheckVersionBean>?) {
        super.onSucceed(result)
        // Unlike the sibling callbacks, data is passed on without its own null check.
        result?.let {
            call.invoke(it.data)
        }
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
    }
}
