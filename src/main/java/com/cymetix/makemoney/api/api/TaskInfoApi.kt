/*
 * Describes a request to the api/task_info path. It sends a task number and gaid, plus channel,
 * uuid and version values taken from MyApp.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi
import com.cymetix.makemoney.base.MyApp

class TaskInfoApi : IRequestApi {

    override fun getApi(): String {
        return "api/task_info"
    }
    var no = ""
    var gaid =""
  var channel = "game4"
    /**
     * Property initializers run when the request object is built, so these copy MyApp's values at
     * that moment.
     */
    var randomUUID= MyApp.uuid
    var version=MyApp.versionName
    var versionCode=MyApp.versionCode.toString()
}
