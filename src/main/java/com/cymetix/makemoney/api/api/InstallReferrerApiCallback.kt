/*
 * Only defers to HttpCallback on success and never reads the JSONObject reply or overrides
 * failure.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData
import org.json.JSONObject

class InstallReferrerApiCallback : HttpCallback<HttpData<JSONObject>>(null) {
    override fun onSucceed(result: HttpData<JSONObject>?) {
        super.onSucceed(result)
    }
}
