/*
 * Passes a game report's GameBackIcon data to call on success when non-null; failure posts
 * BindFail, the event BindGoogleCountCallback also posts.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.BindFail
import com.cymetix.makemoney.api.HttpData
import org.greenrobot.eventbus.EventBus

class GameDataReportingCallback(val call: (GameBackIcon) -> Unit) :
    HttpCallback<HttpData<GameBackIcon>>(null) {
    override fun onSucceed(result: HttpData<GameBackIcon>?) {
        super.onSucceed(result)
        result?.let {
            it.data?.let { data ->
                call.invoke(data)
            }

        }
    }

    /**
     * Failure is signalled only through EventBus, not through call.
     */
    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        EventBus.getDefault().post(BindFail())
    }

}
