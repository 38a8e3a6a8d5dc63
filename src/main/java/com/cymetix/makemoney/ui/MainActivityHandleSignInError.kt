/*
 * Passes a retry message to showT when sign-in fails.
 */
package com.cymetix.makemoney.ui

internal fun MainActivity.handleSignInError() {
    showT("Login error! try it again!")
}
