/*
 * Passes a successful response's GameTypeBean list to call; a null result or data skips it, while
 * an empty list still reaches call.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData

class GametypeCallback(val call: (List<GameTypeBean>) -> Unit) :
    HttpCallback<HttpData<List<GameTypeBean>>>(null) {
    override fun onSucceed(result: HttpData<List<GameTypeBean>>?) {
        super.onSucceed(result)
        result?.let {
            it.data?.let { data ->
                call.invoke(data)
            }
        }
    }
}
