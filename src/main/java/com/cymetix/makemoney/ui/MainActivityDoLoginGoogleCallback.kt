/*
 * Receives the UserInfo from a Google login and ignores it.
 */
package com.cymetix.makemoney.ui

import com.cymetix.makemoney.api.api.UserInfo

internal object MainActivityDoLoginGoogleCallback : (UserInfo) -> Unit {
    override fun invoke(it: UserInfo) {
    }
}
