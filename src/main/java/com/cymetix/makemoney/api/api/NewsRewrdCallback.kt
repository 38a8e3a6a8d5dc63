/*
 * Hands the whole successful HttpData response, not just its data, to call; failures are not
 * overridden.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData

class NewsRewrdCallback(val call: (Any) -> Unit) : HttpCallback<HttpData<Any>>(null) {
    override fun onSucceed(result: HttpData<Any>) {
        super.onSucceed(result)
        call.invoke(result)
    }
}
