/*
 * Wraps Google Sign-In in four steps: retrieveGoogleClient builds a client from a client id, and
 * startGoogleSignIn launches its sign-in intent through an activity-result launcher.
 * handleOnActivityResultGoogleSignIn reads the signed-in account from the returned Intent, and
 * retrieveGoogleAccessToken exchanges that account for an OAuth access token. Each step returns
 * null or does nothing, rather than throwing, when its input is missing or the call fails.
 */
package com.norvevex.mcdonalds.user_ui.handlers.signin

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal fun FragmentActivity?.retrieveGoogleClient(googleClientId: String?): GoogleSignInClient? {
    // Returns null when the receiver activity is null or the client id is null or empty; otherwise
    // the same client id is used for both the ID token and the server auth code.
    return if ((this != null) && !googleClientId.isNullOrEmpty()) {
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        )
            .requestEmail()
            .requestId()
            .requestIdToken(googleClientId ?: "")
            .requestServerAuthCode(googleClientId ?: "")
            .build()
        GoogleSignIn.getClient(this, gso)
    } else null
}

internal fun startGoogleSignIn(
    launcher: ActivityResultLauncher<Intent>,
    googleSignInClient: GoogleSignInClient?
) {
    // Nothing is launched when the client or its intent is null; the result arrives through the
    // launcher's callback.
    googleSignInClient?.signInIntent?.also {
        launcher.launch(it)
    }
}

internal fun handleOnActivityResultGoogleSignIn(data: Intent?): GoogleSignInAccount? {
    return try {
        val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
        // getResult rethrows a failed sign-in as ApiException, which the catch below turns into
        // null.
        val account: GoogleSignInAccount? = task.getResult(ApiException::class.java)
        account
    } catch (e: ApiException) {
        // The ApiException status code indicates the detailed failure reason.
        Timber.w("signInResult:failed code -> ${e.statusCode}")
        null
    }
}

internal suspend fun retrieveGoogleAccessToken(
    context: Context?,
    googleSignInAccount: GoogleSignInAccount?
) = withContext(Dispatchers.IO) {
    try {
        // Yields null when the sign-in account, its Android account or the context is null; any
        // exception from getToken is logged and also yields null.
        googleSignInAccount?.account?.let { account ->
            context?.let { GoogleAuthUtil.getToken(it, account, "oauth2:profile email") }
        }
    } catch (e: Exception) {
        Timber.w(e, "retrieveGoogleAccessToken failed")
        null
    }
}
