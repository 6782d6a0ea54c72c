/*
 * Screen kinds are read from JSON by the exact, case-sensitive strings in SerializedName, and Gson
 * yields null for any other string.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

enum class ApiEnrollmentTypeScreen {
    @SerializedName("Name")
    Name,
    @SerializedName("Document")
    Document,
    @SerializedName("Phone")
    Phone,
    @SerializedName("BirthDate")
    BirthDate,
}
