/*
 * Success handler that only defers to HttpCallback and ignores the response body.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData

class WithdrawalCallback : HttpCallback<HttpData<Any>>(null) {
    override fun onSucceed(result: HttpData<Any>?) {
        super.onSucceed(result)
    }
}
