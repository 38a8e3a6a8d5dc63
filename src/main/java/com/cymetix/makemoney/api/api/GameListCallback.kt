/*
 * Passes a successful response's game list to call; a null result or data skips it, but an empty
 * list still goes through.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData

class GameListCallback(val call: (List<GameListBean>) -> Unit) :
    HttpCallback<HttpData<List<GameListBean>>>(null) {
    override fun onSucceed(result: HttpData<List<GameListBean>>?) {
        super.onSucceed(result)
        result?.let {
            it.data?.let { data ->
                call.invoke(data)
            }
        }
    }
}
