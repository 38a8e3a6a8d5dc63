package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.Adcallback
import com.cymetix.makemoney.api.HttpData
import org.greenrobot.eventbus.EventBus

/**
 * Passes a successful ad-click response's data to call, then broadcasts an Adcallback event tagged
 * with clickId.
 */
class AdsClickCallback(val call: (Any) -> Unit, val clickId: String) :
    HttpCallback<HttpData<Any>>(null) {
    override fun onSucceed(result: HttpData<Any>?) {
        super.onSucceed(result)
        result?.let {
            it.data?.let { data ->
                call.invoke(data)
            }
        }
       // Runs on every success, even when result or data is null.
       EventBus.getDefault().post(Adcallback(clickId))
    }
}
