/*
 * Passes a successful response's VersionBean to call; a null result or null data skips it, and
 * failures use only base handling.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData

class VersionCallback(val call: (VersionBean) -> Unit) :
    HttpCallback<HttpData<VersionBean>>(null) {
    override fun onSucceed(result: HttpData<VersionBean>?) {
        super.onSucceed(result)

        result?.let {
           it.data?.let { data ->
               call.invoke(data)
           }
        }
    }
}
