/*
 * Coin reward fields with defaults; being Serializable, any field type added here must also be
 * serializable.
 */
package com.cymetix.makemoney.api.api

import java.io.Serializable

data class DNewReceiveCoin(
    var coins:Int=0,
    var crash:Double=0.0,
    var flag:String="",
    var tip:String="",
    var first_jf:Int=0,
    var balance:Int=0
) : Serializable {


}
