/*
 * Request to game_three/proxy_bind sending one code, empty by default.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class BindProxy : IRequestApi {

    override fun getApi(): String {
        return "game_three/proxy_bind"
    }

    var code: String = ""
}
