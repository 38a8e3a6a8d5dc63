/*
 * Passes a successful response's TxCheck to call when result and data are non-null; onFail only
 * calls the parent, so call never sees failures.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData

class TxCheckCallback(val call: (TxCheck) -> Unit) : HttpCallback<HttpData<TxCheck>>(null) {
    override fun onSucceed(result: HttpData<TxCheck>?) {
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
