/*
 * Request to api/withdrawal_flag carrying tx_id, which defaults to 0.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class SmallTxCheck : IRequestApi {
    override fun getApi() = "api/withdrawal_flag"

    var tx_id = 0
}
