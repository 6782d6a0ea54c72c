/*
 * Describes one payment method as Gson reads it, and every property is nullable, so an absent key
 * leaves null.
 */
package com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys behaviour, pngUrl and sentPurchaseBackend fill action, pngLogo and
 * backendSendsPurchaseEvent.
 */
class ApiPaymentMethod(
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("behaviour") val action: ApiPaymentMethodBehaviour?,
    @SerializedName("pngUrl") val pngLogo: String?,
    @SerializedName("sentPurchaseBackend") val backendSendsPurchaseEvent: Boolean?
)
