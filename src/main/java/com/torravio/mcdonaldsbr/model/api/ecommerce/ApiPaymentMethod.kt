/*
 * Gson model of one payment method entry. The behaviour key is parsed into an
 * ApiPaymentMethodBehaviour value, and pngUrl and sentPurchaseBackend are read into renamed
 * properties.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

class ApiPaymentMethod(
        @SerializedName("code") val code: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("behaviour") val action: ApiPaymentMethodBehaviour?,
        @SerializedName("pngUrl") val pngLogo: String?,
        @SerializedName("sentPurchaseBackend") val backendSendsPurchaseEvent: Boolean?
)
