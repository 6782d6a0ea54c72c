/*
 * Attaches a login callback to a login button that forwards successful results to the caller and
 * only prints a message on cancel or error.
 */
package com.torravio.mcdonaldsbr.utils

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
        onSuccess: (loginResult: LoginResult) -> Unit) {

        // With a null button nothing is registered; with a button, callbackManager must be
        // non-null or the !! throws.
        loginFacebookButton?.let {
            it.registerCallback(callbackManager!!, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    onSuccess(loginResult)
                }

                override fun onCancel() {
                    println("Login attempt canceled.")
                }

                override fun onError(error: FacebookException) {
                    println("Login attempt error.")
                }
            })
        }
    }
}
