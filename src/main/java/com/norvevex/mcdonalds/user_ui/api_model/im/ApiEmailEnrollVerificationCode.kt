/*
 * Gson-mapped body holding a redirect string and an email, both nullable.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

class ApiEmailEnrollVerificationCode(
    @SerializedName("redirect") val redirect: String?,
    @SerializedName("email") val email: String?
)
