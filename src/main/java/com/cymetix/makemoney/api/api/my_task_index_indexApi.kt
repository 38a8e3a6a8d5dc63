/*
 * Requests a task list from game_three/my_task_index_v1, starting at page 1 with a limit of 200
 * and sending the app's uuid and version.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi
import com.cymetix.makemoney.base.MyApp

class my_task_index_indexApi : IRequestApi {
    override fun getApi(): String {
        return "game_three/my_task_index_v1"
    }

    var page = 1
    var limit = 200
    var channel: String = "game4"
    var randomUUID: String = MyApp.uuid
    var version: String = MyApp.versionName
    var versionCode = MyApp.versionCode.toString()
    /**
     * Stays empty unless the caller picks a task type.
     */
    var task_type: String = ""

}
