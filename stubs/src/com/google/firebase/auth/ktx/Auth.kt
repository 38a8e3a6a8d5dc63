// Stand-in for Firebase Auth's Kotlin extension (com.google.firebase:firebase-auth-ktx), which the
// registry does not serve.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

/** The FirebaseAuth instance. */
val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
