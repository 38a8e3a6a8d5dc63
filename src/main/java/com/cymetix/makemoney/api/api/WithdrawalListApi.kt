/*
 * Requests the withdrawal list from api/withdrawal_list, sending only the channel value.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class WithdrawalListApi : IRequestApi {
    override fun getApi(): String {
        return "api/withdrawal_list"
    }

    var channel: String = "game4"

}
