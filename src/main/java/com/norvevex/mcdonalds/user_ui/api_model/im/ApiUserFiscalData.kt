package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

/**
 * The fiscal data sent to save or edit it.
 */
data class ApiUserFiscalData(
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("documentType") val documentType: String?,
    @SerializedName("documentNumber") val documentNumber: String?,
    @SerializedName("country") val country: String
)
