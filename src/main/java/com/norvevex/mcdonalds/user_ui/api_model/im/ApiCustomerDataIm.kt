/*
 * Gson-mapped customer payload: a code, nested hidden and metadata objects, and device details.
 * Only hidden and metadata are reassignable; os, brand, model and location must be non-null.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

data class ApiCustomerDataIm(
    @SerializedName("code") val code: String?,
    @SerializedName("hidden") var hidden: ApiHiddenCustomerIm?,
    @SerializedName("metadata") var metadata: ApiMetadataCustomerIm?,
    @SerializedName("deviceIdentifier") val deviceIdentifier: String?,
    @SerializedName("os") val os: String,
    @SerializedName("brand") val brand: String,
    @SerializedName("model") val model: String,
    @SerializedName("location") val location: String
)
