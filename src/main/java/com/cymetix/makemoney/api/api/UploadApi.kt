/*
 * Request to api/upload sent as a form body; file stays null until a caller sets it.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType

import java.io.File

class UploadApi : IRequestApi,IRequestType {
    var file: File? = null
    var type: String = "touxiang"
    override fun getBodyType(): BodyType {
        return BodyType.FORM
    }
    override fun getApi(): String {
        return "api/upload"
    }
}
