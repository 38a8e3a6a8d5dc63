/*
 * Reports only the response code of a successful response to call, which accepts null codes.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData

class TouxiangEditCallback(val call: (Int?) -> Unit) : HttpCallback<HttpData<Any>>(null) {
    override fun onSucceed(result: HttpData<Any>) {
        super.onSucceed(result)
        call.invoke(result.code)
    }
}
