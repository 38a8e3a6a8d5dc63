/*
 * Request to api/touxiang_edit whose version and versionCode come from MyApp when the object is
 * constructed.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi
import com.cymetix.makemoney.base.MyApp

class TouxiangEdit : IRequestApi {
    var channel : String = "game4"
    var version :String = MyApp.getVersionName()
    var versionCode :String = MyApp.getVersionCode().toString()
    var url : String =""
    override fun getApi(): String {
        return "api/touxiang_edit"
    }
}
