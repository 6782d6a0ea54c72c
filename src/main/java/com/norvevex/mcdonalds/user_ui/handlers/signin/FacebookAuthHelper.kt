/*
 * Turns a Facebook login into customer data and reads the login result back out of an Intent.
 * loginFacebookAuth sends an asynchronous Graph "me" request with the given access token. From the
 * response it builds a CustomerDataIm out of the profile fields plus the token and user id, and
 * passes it, or null, to the callback. getStringValue turns missing fields into empty strings.
 * getLoginResultFromIntent unpacks the LoginClient.Result parcel stored under RESULT_KEY.
 */
package com.norvevex.mcdonalds.user_ui.handlers.signin

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.login.LoginClient
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_domain.signin_signup.HiddenCustomerIm
import com.norvevex.mcdonalds.user_domain.signin_signup.MetadataCustomerIm
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Extra key under which getLoginResultFromIntent looks for the parcelled LoginClient.Result.
 */
private const val RESULT_KEY = "com.facebook.LoginFragment:Result"

internal fun loginFacebookAuth(accessToken: AccessToken, onSuccess: (CustomerDataIm?) -> Unit) {
    Timber.d("User ID: ${accessToken.userId}")
    val request = GraphRequest.newMeRequest(accessToken) { obj, response ->
        Timber.d("FacebookAuthHelper $response")
        // When the Graph response carries no JSON object, onSuccess receives null.
        if (obj != null) {
            try {
                // Profile fields come from the Graph response, while the token, social id and
                // DataType.FACEBOOK come from the access token itself; an absent field becomes an
                // empty string rather than an error.
                val customer: CustomerDataIm? = CustomerDataIm(
                    metadata = MetadataCustomerIm(
                        email = getStringValue(obj, "email"),
                        firstname = getStringValue(obj, "first_name"),
                        lastname = getStringValue(obj, "last_name")
                    ),
                    hidden = HiddenCustomerIm(
                        accessToken = accessToken.token,
                        socialId = accessToken.userId,
                        type = DataType.FACEBOOK
                    )
                )
                onSuccess(customer)
            } catch (e: JSONException) {
                // A JSONException while reading fields is logged, and the callback still runs,
                // with a null customer.
                Timber.e(e)
                onSuccess(null)
            }
        } else {
            onSuccess(null)
        }
    }
    val parameters = Bundle()
    parameters.putString("fields", "id,first_name,last_name,email,birthday")
    request.parameters = parameters
    // Returns at once; the callback above runs later, when the response arrives.
    request.executeAsync()
}

private fun getStringValue(jsonObject: JSONObject, key: String): String {
    return if (jsonObject.has(key)) {
        jsonObject.getString(key)
    } else {
        ""
    }
}

internal fun getLoginResultFromIntent(intent: Intent?): LoginClient.Result? {
    if (intent == null) {
        return null
    }
    // Sets the class loader so the extras can unparcel LoginClient.Result, a class that lives in
    // the SDK rather than the platform.
    intent.setExtrasClassLoader(LoginClient.Result::class.java.classLoader)
    // When hasTiramisu33() is true the typed lookup is used; otherwise the untyped value is read
    // and kept only if it is a LoginClient.Result, so any other parcel under the key yields null.
    return if (hasTiramisu33()) {
        IntentCompat.getParcelableExtra(intent, RESULT_KEY, LoginClient.Result::class.java)
    } else {
        val parcelable = intent.getParcelableExtra<Parcelable?>(RESULT_KEY)
        if (parcelable is LoginClient.Result) {
            parcelable
        } else {
            null
        }
    }
}
