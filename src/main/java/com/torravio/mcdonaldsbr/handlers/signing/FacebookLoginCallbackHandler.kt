/*
 * Wires a Facebook LoginButton to a CallbackManager so a successful login's LoginResult reaches
 * the caller's onSuccess lambda. Cancel and error only print a message to standard output. A null
 * button makes start do nothing.
 */
package com.torravio.mcdonaldsbr.handlers.signing

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import javax.inject.Inject

class FacebookLoginCallbackHandler @Inject constructor() {

    fun start(loginFacebookButton: LoginButton?, callbackManager: CallbackManager?, onSuccess : (LoginResult) -> Unit) {
        if (loginFacebookButton != null) {
            // A non-null button with a null callbackManager throws NullPointerException here,
            // because of the !! assertion.
            loginFacebookButton.registerCallback(callbackManager!!, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    onSuccess.invoke(loginResult)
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
