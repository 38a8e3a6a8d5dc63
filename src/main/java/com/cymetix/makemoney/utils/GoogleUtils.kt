/*
 * Builds a Google Sign-In client for an activity that asks for an ID token and the user's email.
 */
package com.cymetix.makemoney.utils

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.cymetix.makemoney.R

class GoogleUtils {
    companion object {
        /**
         * 获取Google登录client
         * */
        fun getGoogleClientInstance(context: Activity): GoogleSignInClient {
            // The ID token is requested for the web client ID held in string resources.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
            return GoogleSignIn.getClient(context, gso)
        }
    }
}
