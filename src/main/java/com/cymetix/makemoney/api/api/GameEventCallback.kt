/*
 * Forwards only the response code of a successful game event to call; the payload itself is
 * dropped.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData

class GameEventCallback(val call: (Any?) -> Unit) :
    HttpCallback<HttpData<Any>>(null) {
    override fun onSucceed(result: HttpData<Any>) {
        super.onSucceed(result)
        call.invoke(result.code)
    }
}
