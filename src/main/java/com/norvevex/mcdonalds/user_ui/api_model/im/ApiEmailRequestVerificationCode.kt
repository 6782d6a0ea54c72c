/*
 * Gson-mapped body with device identifier, email and origin; the same fields as
 * ApiEmailCheckVerificationCode without code.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

class ApiEmailRequestVerificationCode(
    @SerializedName("deviceIdentifier") val deviceIdentifier: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("origin") val origin: String?
)
