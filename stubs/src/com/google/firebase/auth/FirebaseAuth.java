// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which the registry does not serve.
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.StandInAccounts;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * signInWithCredential accepts the id token of an account the GoogleSignIn stand-in handed out
 * and signs in a user made from that account; any other token gives a failed task.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /**
     * Held only in memory, so null after a restart, unlike Firebase Auth, which keeps the
     * signed-in user across restarts.
     */
    private volatile FirebaseUser mCurrentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        GoogleSignInAccount account = credential != null ? StandInAccounts.forIdToken(credential.mIdToken) : null;
        if (account == null) {
            return Tasks.forException(new IllegalArgumentException("The id token was not issued by Google sign-in"));
        }
        FirebaseUser user = new FirebaseUser(account.getId(), account.getEmail(),
                account.getDisplayName(), account.getPhotoUrl());
        mCurrentUser = user;
        return Tasks.<AuthResult>forResult(() -> user);
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return mCurrentUser;
    }
}
