/*
 * Registers a Facebook login callback on a LoginButton and hands only successful LoginResults to
 * the caller. A cancel or an error is just printed.
 */
package com.torravio.mcdonaldsbr.utils.social

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import javax.inject.Inject

class FacebookLoginCallbackHandler @Inject constructor() {

    fun start(
        loginFacebookButton: LoginButton?,
        callbackManager: CallbackManager?,
        onSuccess: (LoginResult) -> Unit
    ) {
        // If the button is null, nothing is registered. If it is not null, callbackManager must be
        // non-null or the !! throws.
        loginFacebookButton?.registerCallback(callbackManager!!, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                onSuccess.invoke(loginResult)
            }
            // Neither cancel nor error calls onSuccess, so the caller gets no signal for these
            // outcomes.
            override fun onCancel() {
                println("Login attempt canceled.")
            }
            override fun onError(error: FacebookException) {
                println("Login attempt error.")
                // TODO:: Handle SDK error
            }
        })
    }
}
