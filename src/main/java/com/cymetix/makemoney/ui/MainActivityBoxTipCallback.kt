/*
 * A singleton no-argument function object with an empty body.
 */
package com.cymetix.makemoney.ui

/**
 * A no-op handler for reward requests that need no follow-up.
 */
internal object MainActivityBoxTipCallback : () -> Unit {
    override fun invoke() {
    }
}
