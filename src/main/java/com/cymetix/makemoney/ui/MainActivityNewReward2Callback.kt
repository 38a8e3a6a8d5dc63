package com.cymetix.makemoney.ui

/**
 * A no-op handler for reward requests that need no follow-up.
 */
internal object MainActivityNewReward2Callback : () -> Unit {
    override fun invoke() {
    }
}
