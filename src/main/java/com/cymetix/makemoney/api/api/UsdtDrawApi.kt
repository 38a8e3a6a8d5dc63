/*
 * Posts to the same api/tixian_v1 path as TixianV1, but without real_name or the numbered document
 * fields.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class UsdtDrawApi : IRequestApi {
    var pay_account : String = ""
    var money : String = ""
    var jf : Int = 1
    var id : Int = 1
    var bank :String = ""
    var payee_documentType : String = ""
    var channel :String = "game4"
    var version :String = "1.3.1"
    override fun getApi(): String {
         return "api/tixian_v1"
    }
}
