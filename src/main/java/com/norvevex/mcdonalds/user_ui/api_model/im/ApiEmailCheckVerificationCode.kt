/*
 * Gson-mapped body with device identifier, email, verification code and origin; as a plain class,
 * its equals compares identity.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

class ApiEmailCheckVerificationCode(
    @SerializedName("deviceIdentifier") val deviceIdentifier: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("origin") val origin: String?
)
