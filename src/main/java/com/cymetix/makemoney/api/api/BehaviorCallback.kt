/*
 * Success handler that only defers to HttpCallback, leaving the JSONObject response unused.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData
import org.json.JSONObject

class BehaviorCallback : HttpCallback<HttpData<JSONObject>>(null) {
    override fun onSucceed(result: HttpData<JSONObject>?) {
        super.onSucceed(result)


    }
}
