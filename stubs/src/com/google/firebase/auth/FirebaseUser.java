// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which the registry does not serve.
package com.google.firebase.auth;

import android.net.Uri;

/** The signed-in user: the Google account's id as uid, its email, name and photo. */
public class FirebaseUser {

    private final String mUid;
    private final String mEmail;
    private final String mDisplayName;
    private final Uri mPhotoUrl;

    FirebaseUser(String uid, String email, String displayName, Uri photoUrl) {
        mUid = uid;
        mEmail = email;
        mDisplayName = displayName;
        mPhotoUrl = photoUrl;
    }

    public String getUid() {
        return mUid;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    @androidx.annotation.Nullable
    public Uri getPhotoUrl() {
        return mPhotoUrl;
    }
}
