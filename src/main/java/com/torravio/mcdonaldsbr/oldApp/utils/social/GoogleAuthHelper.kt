/*
 * Wraps the Google Sign-In flow in four top-level functions that a caller uses in order.
 * retrieveGoogleClient builds a client that asks for email, id, an ID token and a server auth
 * code; startGoogleSignIn launches its sign-in intent under RC_GOOGLE_SIGN_IN; the caller passes
 * the result intent to handleOnActivityResultGoogleSignIn to get an account or null.
 * retrieveGoogleAccessToken then fetches an OAuth token for that account on a background coroutine
 * and reports it, or null, through its callback.
 */
package com.torravio.mcdonaldsbr.oldApp.utils.social

import android.content.Context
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

/**
 * Request code handed to startActivityForResult, so a result with this code comes from the sign-in
 * intent.
 */
const val RC_GOOGLE_SIGN_IN = 64207

fun retrieveGoogleClient(activity: FragmentActivity?, googleClientId: String?): GoogleSignInClient? {
    return if (activity != null && !googleClientId.isNullOrEmpty()) {
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestIdToken(googleClientId)
                .requestServerAuthCode(googleClientId)
                .build()
        GoogleSignIn.getClient(activity, gso)
    } else {
        null
    }
}

/**
 * With a null activity or a null client nothing is started.
 */
fun startGoogleSignIn(activity: FragmentActivity?, googleSignInClient: GoogleSignInClient?) {
    val signInIntent = googleSignInClient?.signInIntent ?: return
    activity?.startActivityForResult(signInIntent,
        RC_GOOGLE_SIGN_IN
    )
}

fun handleOnActivityResultGoogleSignIn(data: Intent?): GoogleSignInAccount? {
    return try {
        // getResult rethrows a failed sign-in as ApiException, so a cancel or an error yields null
        // and a logged status code.
        GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
    } catch (e: ApiException) {
        Timber.w("signInResult:failed code -> ${e.statusCode}")
        null
    }
}

fun retrieveGoogleAccessToken(
    context: Context,
    googleSignInAccount: GoogleSignInAccount,
    callback: (String?) -> Unit
) {
    GlobalScope.launch {
        try {
            // A null account makes the !! throw, which the catch turns into callback(null); the
            // callback runs on the coroutine's background dispatcher, not the main thread.
            val googleAccessToken = GoogleAuthUtil.getToken(context, googleSignInAccount.account!!, "oauth2:profile email")
            callback(googleAccessToken)
        } catch (e: Exception) {
            Timber.w(e, "retrieveGoogleAccessToken failed")
            callback(null)
        }
    }
}
