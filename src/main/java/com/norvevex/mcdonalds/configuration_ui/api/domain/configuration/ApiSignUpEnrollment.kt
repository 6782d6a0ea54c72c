/*
 * Holds the list of sign-up field codes. fields stays null when absent.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

data class ApiSignUpEnrollment(
        @SerializedName("fields")
        val fields: List<ApiDynamicFieldCode>? = null
)
