/*
 * On a bind success, logs GoogleBind, sets GOOGLE_FLAG in MMKV and passes the OneLoginBean to
 * call; on failure, posts BindFail instead.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.tencent.mmkv.MMKV
import com.cymetix.makemoney.BindFail
import com.cymetix.makemoney.api.HttpData
import com.cymetix.makemoney.base.MyApp
import org.greenrobot.eventbus.EventBus

class BindGoogleCountCallback(val call: (OneLoginBean) -> Unit) :
    HttpCallback<HttpData<OneLoginBean>>(null) {
    override fun onSucceed(result: HttpData<OneLoginBean>?) {
        super.onSucceed(result)
        MyApp.app.appFlyEvent("GoogleBind")
        // Set before the null checks, so it becomes true even when no data arrives.
        MMKV.defaultMMKV().putBoolean("GOOGLE_FLAG", true)
        result?.let {
            it.data?.let { data ->
                call.invoke(data)
            }
        }

    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        EventBus.getDefault().post(BindFail())
    }
}
