/*
 * Mutable holder of coins, crash and flag, starting at zero and empty.
 */
package com.cymetix.makemoney.api.api

class CoinAnimation {
    var coins = 0

    var crash = 0.0

    var flag = ""

}
