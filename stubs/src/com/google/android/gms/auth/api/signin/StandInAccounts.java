// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, taken off the class path);
// sign-in services are not rebuilt here. GoogleSignInAccount/Options stay the served ones (play-services-base).
package com.google.android.gms.auth.api.signin;

import java.util.HashMap;
import java.util.Map;

/**
 * The accounts the GoogleSignIn stand-in has handed out, shared with the Firebase Auth stand-in,
 * which accepts only their id tokens.
 */
public final class StandInAccounts {

    private static final Map<String, GoogleSignInAccount> sByIdToken = new HashMap<>();
    private static GoogleSignInAccount sLast;

    private StandInAccounts() {
    }

    static synchronized void signedIn(GoogleSignInAccount account) {
        if (account.getIdToken() != null) {
            sByIdToken.put(account.getIdToken(), account);
        }
        sLast = account;
    }

    static synchronized void signedOut() {
        sLast = null;
    }

    static synchronized GoogleSignInAccount last() {
        return sLast;
    }

    /** The account handed out with this id token, or null. */
    public static synchronized GoogleSignInAccount forIdToken(String idToken) {
        return idToken != null ? sByIdToken.get(idToken) : null;
    }
}
