// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, taken off the class path);
// sign-in services are not rebuilt here. GoogleSignInAccount/Options stay the served ones (play-services-base).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    /**
     * Context and options are ignored, so settings such as requestIdToken change nothing here.
     */
    GoogleSignInClient(Context context, GoogleSignInOptions options) {
    }

    /** An intent for the sign-in screen; see GoogleSignIn for what its result must carry. */
    public Intent getSignInIntent() {
        return new Intent(GoogleSignIn.ACTION_SIGN_IN);
    }

    /** Forgets the last signed-in account; the task is already complete. */
    public Task<Void> signOut() {
        StandInAccounts.signedOut();
        return Tasks.forResult(null);
    }
}
