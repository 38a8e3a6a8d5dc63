/*
 * Declares a single no-argument dismissCallback for callers to implement as a hook.
 */
package com.cymetix.makemoney.dialog

interface OnDismissCallback {
    fun dismissCallback()
}
