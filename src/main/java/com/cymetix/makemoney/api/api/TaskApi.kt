/*
 * Paged task list request for game_three/task_index; page starts at 1 with 20 per page, is_vpn
 * starts false and the device fields start empty.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class TaskApi : IRequestApi {
    override fun getApi() = "game_three/task_index"
    var channel = "game4"

    var task_type_id = "9"
    var task_type_conf_id: Int = 10

    var page: Int = 1

    var limit: Int = 20
    var is_vpn: Boolean = false
    var gaid: String = ""
    var deviceBrand = ""
    var systemModel = ""
    var android_id = ""
    var lang_code = ""
    var boot_time = ""
}
