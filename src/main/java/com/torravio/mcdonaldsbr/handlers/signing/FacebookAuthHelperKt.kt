/*
 * Bridges the Facebook login SDK to the app's sign-in model. loginFacebookAuth asks the Graph API
 * for the current user's profile. On a non-null JSON reply it packs name, email, token and user id
 * into a CustomerDataIm handed to onSuccess. getLoginResultFromIntent reads the SDK's login result
 * back out of an activity-result Intent.
 */
package com.torravio.mcdonaldsbr.handlers.signing

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginClient
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_domain.signin_signup.HiddenCustomerIm
import com.norvevex.mcdonalds.user_domain.signin_signup.MetadataCustomerIm
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

fun loginFacebookAuth(
    accessToken: AccessToken,
    onSuccess: (CustomerDataIm) -> Unit,
) {
    Timber.d("User ID: ${accessToken.userId}")
    val request =
        GraphRequest.newMeRequest(
            accessToken,
            GraphRequest.GraphJSONObjectCallback { obj: JSONObject?, response: GraphResponse? ->
                Timber.d("FacebookAuthHelper $response")
                // When the reply carries no object, onSuccess is not called and the caller gets no
                // signal.
                if (obj != null) {
                    try {
                        val metada =
                            MetadataCustomerIm(
                                email = obj.getStringValue("email"),
                                firstName = obj.getStringValue("first_name"),
                                lastName = obj.getStringValue("last_name"),
                            )
                        // The access token string goes into accessToken, while facebookToken
                        // receives the user id.
                        val hidden =
                            HiddenCustomerIm(
                                accessToken = accessToken.token,
                                facebookToken = accessToken.userId,
                                dataType = DataType.FACEBOOK,
                            )

                        onSuccess(CustomerDataIm(hidden, metada))
                    } catch (e: JSONException) {
                        Timber.e(e)
                    }
                }
            },
        )
    val parameters = Bundle()
    // These names must match the keys read through getStringValue for the customer fields to be
    // filled.
    parameters.putString("fields", "id,first_name,last_name,email,birthday")
    request.parameters = parameters
    // The request runs asynchronously, so loginFacebookAuth returns before onSuccess can fire.
    request.executeAsync()
}

/**
 * A missing key gives an empty string instead of throwing, so a profile without an email or a name
 * still produces a customer.
 */
private fun JSONObject.getStringValue(key: String): String {
    var value = ""
    if (has(key)) {
        value = getString(key)
    }
    return value
}

fun getLoginResultFromIntent(intent: Intent?): LoginClient.Result? {
    if (intent == null) return null

    // Lets the parcelable extra be unmarshalled as the SDK's own result class.
    intent.setExtrasClassLoader(LoginClient.Result::class.java.classLoader)
    // When hasTiramisu33() is true, the type-checked IntentCompat call is used. Otherwise the
    // extra is read untyped and cast, giving null if it is absent or of another type.
    return if (hasTiramisu33()) {
        IntentCompat.getParcelableExtra(intent, RESULT_KEY, LoginClient.Result::class.java)
    } else {
        intent.getParcelableExtra<Parcelable>(RESULT_KEY) as? LoginClient.Result
    }
}

private const val RESULT_KEY = "com.facebook.LoginFragment:Result"
