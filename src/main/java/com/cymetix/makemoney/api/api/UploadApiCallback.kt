/*
 * Passes a successful response's PicInfoBean to call, skipping it when data is null; result is
 * declared non-null.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.api.HttpData

class UploadApiCallback(val call: (PicInfoBean) -> Unit) :
    HttpCallback<HttpData<PicInfoBean>>(null) {
    override fun onSucceed(result: HttpData<PicInfoBean>) {
        super.onSucceed(result)
        result.data?.let {
            call.invoke(it)
        }

    }
}
