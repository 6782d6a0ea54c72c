/*
 * Adds Google sign-in to the base login screen. configureGoogleSignIn builds a client for the
 * given id, signs out any cached account and wires the button. The button logs an analytics event
 * and starts the sign-in flow. onActivityResult routes each result by request code: to the base
 * class's callbackManager, to Google account handling, or to the presenter with an email returned
 * by another screen. A Google account is exchanged for an id token, which is passed to
 * RegisterActivity together with the account's id, email and names.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.login

import android.content.Intent
import android.widget.TextView
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.modules.register.RegisterActivity
import com.torravio.mcdonaldsbr.oldApp.modules.register.TypeLogin
import com.torravio.mcdonaldsbr.oldApp.utils.social.handleOnActivityResultGoogleSignIn
import com.torravio.mcdonaldsbr.oldApp.utils.social.retrieveGoogleAccessToken
import com.torravio.mcdonaldsbr.oldApp.utils.social.retrieveGoogleClient
import com.torravio.mcdonaldsbr.oldApp.utils.social.startGoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient

class LoginActivity : LoginMainActivity() {

    private var mGoogleSignInClient: GoogleSignInClient? = null

    private fun signInGoogle() {
        analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_LOGIN_GOOGLE)
        startGoogleSignIn(this, mGoogleSignInClient)
    }

    /**
     * This must run before the button is tapped, since signInGoogle passes the client built here
     * and the field is null until then.
     */
    public override fun configureGoogleSignIn(andGoogleClientId: String) {
        mGoogleSignInClient = retrieveGoogleClient(this, andGoogleClientId)
        // Clears any previously signed-in Google account before a new sign-in starts.
        mGoogleSignInClient?.signOut()
        findViewById<TextView>(R.id.sign_in_google_button)!!.setOnClickListener { signInGoogle() }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            64206 -> callbackManager?.onActivityResult(requestCode, resultCode, data)
            // A null account from a failed or cancelled sign-in reaches loginWithGoogle, which
            // then does nothing.
            64207 -> loginWithGoogle(handleOnActivityResultGoogleSignIn(data))
            1245 -> {
                // A result with no data is ignored, and the presenter is not told.
                data?.let {
                    presenter.onLoginFinished(it.getStringExtra("LOGGED_EMAIL").toString())
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * RegisterActivity opens only inside the token callback, so it waits until the access token
     * has been retrieved.
     */
    private fun loginWithGoogle(account: GoogleSignInAccount?){
        account?.let {
            val accountId = it.id
            val accountEmail = it.email
            val accountName = it.givenName
            val accountSirName = it.familyName
            retrieveGoogleAccessToken(this, it){idToken ->
                RegisterActivity.open(
                    this,
                    extraOnResult,
                    menuPosition,
                    idToken,
                    null,
                    accountId,
                    TypeLogin.GOOGLE,
                    accountEmail,
                    accountName,
                    accountSirName,
                    intent
                )
            }
        }
    }
}
