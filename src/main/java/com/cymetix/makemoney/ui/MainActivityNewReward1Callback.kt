package com.cymetix.makemoney.ui

/**
 * A no-op handler for reward requests that need no follow-up.
 */
internal object MainActivityNewReward1Callback : () -> Unit {
    override fun invoke() {
    }
}
