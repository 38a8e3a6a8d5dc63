// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which the registry does not serve.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    /**
     * The access token is ignored; only the id token is kept.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
