/*
 * Fetches the logged-in user's profile through a Facebook Graph "me" request made with the login's
 * access token. When the asynchronous reply arrives, it passes the email and the first and last
 * names to onSuccess, together with the token and user id taken from the LoginResult itself.
 */
package com.torravio.mcdonaldsbr.utils.social

import android.os.Bundle
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import org.json.JSONException
import timber.log.Timber

fun loginFacebookAuth(
    loginResult: LoginResult,
    onSuccess: (
        email: String,
        firstName: String,
        lastName: String,
        authToken: String,
        userId: String
    ) -> Unit
) {
    val accessTokenUserId = loginResult.accessToken.userId
    Timber.d("User ID: $accessTokenUserId")

    val graphRequest = GraphRequest.newMeRequest(loginResult.accessToken) { jsonObject, response ->
        Timber.d("FacebookAuthHelper $response")

        try {
            jsonObject?.let {
                // Any missing field becomes an empty string, so onSuccess still runs with ""
                // rather than failing.
                val userEmail = if (it.has("email")) it.getString("email") else ""
                val firstName = if (it.has("first_name")) it.getString("first_name") else ""
                val lastName = if (it.has("last_name")) it.getString("last_name") else ""
                // If jsonObject is null, onSuccess is never called, and there is no separate
                // failure callback.
                onSuccess(
                    userEmail,
                    firstName,
                    lastName,
                    loginResult.accessToken.token,
                    loginResult.accessToken.userId
                )
            }
        } catch (exception: JSONException) {
        }
    }
    val parameters = Bundle()
    parameters.putString("fields", "id,first_name,last_name,email,birthday")
    graphRequest.parameters = parameters
    // This returns at once, so loginFacebookAuth finishes before the lambda and onSuccess run.
    graphRequest.executeAsync()
}
