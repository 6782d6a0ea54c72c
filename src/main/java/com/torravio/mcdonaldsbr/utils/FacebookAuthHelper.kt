/*
 * After a login, asks the Graph API for the user's profile fields and hands the email plus the
 * login's token and user id to onSuccess, which runs only for a non-null result without a
 * JSONException.
 */
package com.torravio.mcdonaldsbr.utils

import android.os.Bundle

import com.facebook.GraphRequest
import com.facebook.login.LoginResult

import org.json.JSONException

import timber.log.Timber

fun loginFacebookAuth(
    loginResult: LoginResult,
    onSuccess: (mail: String, authToken: String, facebookId: String) -> Unit) {
    Timber.d("User ID: ${loginResult.accessToken.userId}")
    val request = GraphRequest.newMeRequest(
        loginResult.accessToken
    ) { obj, response ->
        Timber.d("FacebookAuthHelper $response")

        if (obj != null) {
            try {
                // A missing email becomes an empty string; the token and id come from the login
                // result, not the response.
                val email = if (obj.has("email")) obj.getString("email") else ""
                val authToken = loginResult.accessToken.token
                val userId = loginResult.accessToken.userId

                onSuccess(email,
                    authToken, userId)
            } catch (e: JSONException) {
            }
        }
    }
    // The fields must be set before executeAsync, which sends the request off the caller's thread.
    val parameters = Bundle()
    parameters.putString("fields", "id,first_name,last_name,email,birthday")
    request.parameters = parameters
    request.executeAsync()
}
