package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

/**
 * One stored fiscal record of the user, with its id.
 */
data class ApiUserFiscalDataResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("documentType") val documentType: String? = null,
    @SerializedName("documentNumber") val documentNumber: String? = null,
    @SerializedName("country") val country: String? = null
)
