/*
 * Reduces the proxy-binding request to a boolean for call: true on success and false on failure,
 * whatever the body holds.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData

class  BindProxyCallback(val call: (Boolean) -> Unit) : HttpCallback<HttpData<Any>>(null) {
    override fun onSucceed(result: HttpData<Any>?) {
        super.onSucceed(result)
        call.invoke(true)
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        call.invoke(false)
    }
}
