/*
 * Sets up Google sign-in on the login screen and routes activity results by request code. A result
 * with code 1245 hands the returned email to the presenter. A result with code 64206 goes to
 * callbackManager. A result with code 64207 is read as a Google sign-in whose account opens the
 * registration screen. Any other code goes to the superclass. configureGoogleSignIn must run
 * before the Google button responds, because it builds the client and attaches the click listener.
 */
package com.torravio.mcdonaldsbr.modules.login

import android.content.Intent
import android.widget.TextView
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.register.RegisterActivity
import com.torravio.mcdonaldsbr.modules.register.TypeLogin
import com.torravio.mcdonaldsbr.utils.social.handleOnActivityResultGoogleSignIn
import com.torravio.mcdonaldsbr.utils.social.retrieveGoogleAccessToken
import com.torravio.mcdonaldsbr.utils.social.retrieveGoogleClient
import com.torravio.mcdonaldsbr.utils.social.startGoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient

class LoginActivity : LoginMainActivity() {

    private var mGoogleSignInClient: GoogleSignInClient? = null
    override fun configureGoogleSignIn(andGoogleClientId: String) {
        // Signing out right away clears any cached Google account. If the client is null, nothing
        // is signed out and the field stays null.
        mGoogleSignInClient = retrieveGoogleClient(this, andGoogleClientId).also {
            it?.signOut()
        }

        findViewById<TextView>(R.id.sign_in_google_button).setOnClickListener { signInGoogle() }
    }

    private fun signInGoogle() {
        analyticsManager.setScreenEvent(TagAnalytics.NAV_LOGIN_GOOGLE)
        startGoogleSignIn(this, mGoogleSignInClient)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            1245 -> {

                // The result is dropped when data is null, and resultCode is not checked here.
                data?.let {
                    val userCode = data.getStringExtra("LOGGED_EMAIL")
                    // A missing extra reaches the presenter as the text "null", because toString
                    // on a null String? returns that word.
                    presenter.onLoginFinished(userCode.toString())
                }

            }
            64206 -> {
                callbackManager?.onActivityResult(requestCode, resultCode, data)
            }
            64207 -> loginWithGoogle(handleOnActivityResultGoogleSignIn(data))

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun loginWithGoogle(googleSignInAccount: GoogleSignInAccount?) {
        // A null account, as returned by handleOnActivityResultGoogleSignIn, ends the flow with no
        // navigation.
        if (googleSignInAccount != null) {
            val id = googleSignInAccount.id
            val email = googleSignInAccount.email
            val name = googleSignInAccount.givenName
            val lastName = googleSignInAccount.familyName

            // The registration screen opens only once the token callback runs. id, email and names
            // are read before the call and captured by the lambda.
            retrieveGoogleAccessToken(this, googleSignInAccount) { token ->
                RegisterActivity.open(
                    this,
                    extraOnResult,
                    menuPosition,
                    token = token,
                    id = id,
                    login = TypeLogin.GOOGLE,
                    mail = email,
                    name = name,
                    lastName = lastName,
                    intentToResult = intent
                )
            }
        }
    }
}
