package com.cymetix.makemoney.ui

/**
 * Accepts any result and ignores it.
 */
internal object MainActivityOnEvent2Callback : (Any) -> Unit {
    override fun invoke(it: Any) {
    }
}
