/*
 * Gson model of the enrollment configuration. The SerializedName strings, not the Kotlin names,
 * set the JSON keys, and absent keys leave each property null.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

data class ApiEnrollment(
    @SerializedName("signUp")
    val signUpEnrollment: ApiSignUpEnrollment? = null,
    @SerializedName("screens")
    val enrollmentScreens: List<ApiEnrollmentScreen>? = null,
    @SerializedName("appLoginEmailUrl")
    val appLoginEmailUrl: String? = null,
    @SerializedName("flows")
    val configurationFlows: ApiConfigurationFlows? = null
)
