/*
 * Describes a request to api/tixian_v1; EasyHttp sends the object's properties as its parameters,
 * so callers fill these vars before dispatch.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class TixianV1 : IRequestApi {
    var pay_account : String = ""
    var money : String = ""
    /**
     * jf and id start at 1 here, not at 0 as in TixianBean.
     */
    var jf : Int = 1
    var id : Int = 1
    var real_name : String = ""
    var bank :String = ""
    var payee_documentType : String = ""
    var payee_documentType2 : String= ""
    var payee_documentType3 : String= ""
    var payee_documentId : String=""
    var payee_documentId2 : String =""
    var payee_documentId3 : String=""

    var channel : String = "game4"
    var version :String = "1.3.1"
    override fun getApi(): String {
         return "api/tixian_v1"
    }
}
