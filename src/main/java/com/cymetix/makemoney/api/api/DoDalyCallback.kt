/*
 * Reports a message string to call in both outcomes: the server's message on success, and the
 * exception message on a ResultException failure.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData
import com.cymetix.makemoney.api.ResultException

class DoDalyCallback(val call: (String) -> Unit) : HttpCallback<HttpData<Any>>(null) {
    override fun onFail(e: java.lang.Exception) {
        super.onFail(e)
        // Other exception types leave call unused.
        if (e is ResultException) {
           call.invoke("${e.message}")
        }
    }

    override fun onSucceed(result: HttpData<Any>?) {
        super.onSucceed(result)
        result?.let {
            it.message?.let { it1 -> call.invoke(it1) }

        }
    }
}
