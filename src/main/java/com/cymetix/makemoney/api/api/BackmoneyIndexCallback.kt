/*
 * Delivers the Backmoney payload of a successful response to call; a null result or null data
 * invokes nothing.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData

class BackmoneyIndexCallback(val call: (Backmoney) -> Unit) :
    HttpCallback<HttpData<Backmoney>>(null) {
    override fun onSucceed(result: HttpData<Backmoney>?) {
        super.onSucceed(result)
        result?.let {
            it.data?.let { data ->
                call.invoke(data)
            }
        }
    }

    /**
     * Failures reach no caller; call is never invoked here.
     */
    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)

    }
}
