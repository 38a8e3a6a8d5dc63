/*
 * Callback for a reply whose payload is a JSONObject; it passes null to the base constructor and
 * on success only calls through to the base class.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData
import org.json.JSONObject

class Heart1Callback : HttpCallback<HttpData<JSONObject>>(null) {
    override fun onSucceed(result: HttpData<JSONObject>?) {
        super.onSucceed(result)
        // The data block is empty, so success does nothing beyond the base class.
        result?.let {
            it.data?.let { data ->
            }
        }
    }
}
