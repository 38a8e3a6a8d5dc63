/*
 * A singleton function object for places that need a callback taking one value.
 */
package com.cymetix.makemoney.ui

/**
 * Accepts any result and ignores it.
 */
internal object MainActivityAdsCallbackReply : (Any) -> Unit {
    override fun invoke(it: Any) {
    }
}
