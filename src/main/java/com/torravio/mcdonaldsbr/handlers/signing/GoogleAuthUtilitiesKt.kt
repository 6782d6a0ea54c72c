/*
 * Wraps Google Sign-In in steps a caller runs in order. First build a client, then launch its
 * sign-in Intent. Next turn the returned Intent into an account, and finally exchange that account
 * for an OAuth access token off the main thread. Missing input or failure yields null rather than
 * an exception, or for the launch step, no launch at all.
 */
package com.torravio.mcdonaldsbr.handlers.signing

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

fun retrieveGoogleClient(
    activity: FragmentActivity?,
    googleClientId: String?,
): GoogleSignInClient? {
    // A null activity or a null or empty client id yields no client.
    return if (activity == null || googleClientId.isNullOrEmpty()) {
        null
    } else {
        val gso =
            GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestIdToken(googleClientId.orEmpty())
                .requestServerAuthCode(googleClientId.orEmpty())
                .build()
        GoogleSignIn.getClient(activity, gso)
    }
}

fun startGoogleSignIn(
    launcher: ActivityResultLauncher<Intent>,
    googleSignInClient: GoogleSignInClient?,
) {
    // The elvis return leaves without launching when no client is supplied.
    launcher.launch(googleSignInClient?.signInIntent ?: return)
}

fun handleOnActivityResultGoogleSignIn(data: Intent?): GoogleSignInAccount? {
    return try {
        // getResult rethrows the task's ApiException, which is logged with its status code and
        // mapped to null.
        GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
    } catch (e: ApiException) {
        Timber.w("signInResult:failed code -> ${e.statusCode}")
        null
    }
}

suspend fun retrieveGoogleAccessToken(
    context: Context?,
    googleSignInAccount: GoogleSignInAccount?,
): String? {
    // GoogleAuthUtil.getToken is a blocking call, so it runs on the IO dispatcher. A null account
    // gives null, and any exception, including one from a null context, is logged and gives null.
    return withContext(Dispatchers.IO) {
        try {
            googleSignInAccount?.account?.let {
                GoogleAuthUtil.getToken(context!!, it, "oauth2:profile email")
            }
        } catch (e: Exception) {
            Timber.w(e, "retrieveGoogleAccessToken failed")
            null
        }
    }
}
