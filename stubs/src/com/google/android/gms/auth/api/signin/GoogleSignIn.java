// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, taken off the class path);
// sign-in services are not rebuilt here. GoogleSignInAccount/Options stay the served ones (play-services-base).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;

/**
 * The sign-in screen is whatever answers {@link #ACTION_SIGN_IN}: its result intent carries the
 * account in the EXTRA_* extras. An intent with an account id gives that account (and makes it
 * the last signed-in one); a null intent or one without an id gives a failed task with
 * ApiException({@link #SIGN_IN_CANCELLED}), as a cancelled sign-in does.
 */
public final class GoogleSignIn {

    /** The action of the intent getSignInIntent() returns. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    /** Result extras: the account's id (required), id token, email, display name and photo URL. */
    public static final String EXTRA_ID = "googleSignIn.id";
    public static final String EXTRA_ID_TOKEN = "googleSignIn.idToken";
    public static final String EXTRA_EMAIL = "googleSignIn.email";
    public static final String EXTRA_DISPLAY_NAME = "googleSignIn.displayName";
    public static final String EXTRA_PHOTO_URL = "googleSignIn.photoUrl";
    /** The status code of a cancelled sign-in (GoogleSignInStatusCodes.SIGN_IN_CANCELLED). */
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data != null ? data.getStringExtra(EXTRA_ID) : null;
        if (TextUtils.isEmpty(id)) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        String photoUrl = data.getStringExtra(EXTRA_PHOTO_URL);
        // Given and family names stay null and no scopes are granted, whatever the options asked
        // for.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id,
                data.getStringExtra(EXTRA_ID_TOKEN),
                data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_DISPLAY_NAME),
                null, null,
                photoUrl != null ? Uri.parse(photoUrl) : null,
                System.currentTimeMillis() / 1000 + 3600, id, new HashSet<>());
        StandInAccounts.signedIn(account);
        return Tasks.forResult(account);
    }

    /**
     * Held only in memory, so this is null after the process restarts, unlike Google Sign-In,
     * which keeps the last account on the device.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return StandInAccounts.last();
    }
}
