/*
 * Request for the api/id_token endpoint; set id_token before sending, as it defaults to empty.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class SendToken : IRequestApi {
    override fun getApi() = "api/id_token"
    var id_token = ""
}
