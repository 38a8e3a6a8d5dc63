/*
 * Game-list request to api/game_list; by default it asks for page 1, up to 10000 entries, on
 * channel game4.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class GameListApi : IRequestApi {

    var page: String = "1"
    var limit: String = "10000"
    var lable: String = ""
    var channel: String = "game4"
    override fun getApi(): String = "api/game_list"
}
