package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData
import com.cymetix.makemoney.api.ResultException

class DotaskplayApiCallback(val call: (String) -> Unit) : HttpCallback<HttpData<Any>>(null) {
    override fun onFail(e: java.lang.Exception) {
        super.onFail(e)
        // ResultException failures (refusals) reach the caller with their message; other
        // exceptions stay silent.
        if (e is ResultException) {
           call.invoke("${e.message}")
        }
    }

    override fun onSucceed(result: HttpData<Any>?) {
        super.onSucceed(result)
        result?.data?.let { call.invoke(it.toString()) }
    }
}
