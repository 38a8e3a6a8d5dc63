// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which the registry does not serve.
package com.google.firebase.auth;

/** A credential for signInWithCredential: here, a Google id token. */
public class AuthCredential {

    final String mIdToken;

    AuthCredential(String idToken) {
        mIdToken = idToken;
    }
}
