/*
 * Request to api/tx_check carrying a money string and tx_id, which defaults to 1.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class TxCheckApi : IRequestApi {
    var money : String = ""
    var tx_id : Int = 1
    var channel :String = "game4"
    var version :String = "1.3.1"
    override fun getApi(): String {
         return "api/tx_check"
    }
}
