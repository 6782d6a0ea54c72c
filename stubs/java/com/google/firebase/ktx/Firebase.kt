// Stand-in for the Firebase core Kotlin extensions (not served by any registry here): only the members this app calls.
package com.google.firebase.ktx

import com.google.firebase.FirebaseApp

/** Entry point that the Firebase Kotlin extension properties hang on. */
object Firebase

/** The default [FirebaseApp]. */
val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
