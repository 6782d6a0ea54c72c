/*
 * Wraps Google Sign-In in steps called in order: build a client, launch its sign-in intent, turn
 * the result intent into an account, then fetch an OAuth token. The caller's onActivityResult must
 * pass data for RC_GOOGLE_SIGN_IN to handleOnActivityResultGoogleSignIn.
 */
package com.torravio.mcdonaldsbr.utils.social

import android.content.Context
import android.os.Bundle
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

const val RC_GOOGLE_SIGN_IN = 64207

fun retrieveGoogleClient(
    activity: FragmentActivity?,
    googleClientId: String?
): GoogleSignInClient? {
    return activity?.let {
        // A null activity, or a null or empty client id, yields a null client.
        if (googleClientId?.isNotEmpty() == true) {
            val gso = GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestIdToken(googleClientId)
                .requestServerAuthCode(googleClientId)
                .build()

            GoogleSignIn.getClient(activity, gso)
        } else null
    }
}

fun startGoogleSignIn(
    activity: FragmentActivity?,
    googleSignInClient: GoogleSignInClient?
) {
    // When the activity is non-null but the client is null, intent!! throws. When the activity is
    // null, nothing happens.
    val intent = googleSignInClient?.signInIntent
    activity?.startActivityForResult(
        intent!!,
        RC_GOOGLE_SIGN_IN
    )
}

fun handleOnActivityResultGoogleSignIn(
    data: Intent?
): GoogleSignInAccount? {
    return try {
        // A failed or cancelled sign-in throws ApiException, which becomes a null account here.
        GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
    } catch (error: ApiException) {
        Timber.w("signInResult:failed code -> ${error.statusCode}")
        null
    }
}

fun retrieveGoogleAccessToken(
    context: Context,
    googleSignInAccount: GoogleSignInAccount,
    callback: (String?) -> Unit
) {
    // getToken blocks, so it runs off the main thread, and the callback is also invoked there, not
    // on the UI thread.
    GlobalScope.launch {
        try {
            val token = GoogleAuthUtil.getToken(
                context,
                googleSignInAccount.account!!,
                "oauth2:profile email",
                Bundle()
            )
            callback.invoke(token)
        } catch (e: Exception) {
            Timber.w(e, "retrieveGoogleAccessToken failed")
            callback.invoke(null)
        }
    }
}
