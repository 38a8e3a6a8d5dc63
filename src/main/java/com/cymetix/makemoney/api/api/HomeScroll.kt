/*
 * A request with no parameters that targets the game_three/get_scroll_v1 path.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class HomeScroll : IRequestApi {
    override fun getApi(): String {
        return "game_three/get_scroll_v1"
    }
}
