/*
 * Gson model holding a delivery identifier and tracking URL; either may be null.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiDeliveryPos(
        @SerializedName("id")
        val id: String?,
        @SerializedName("trackingUrl")
        val trackingUrl: String?
)
