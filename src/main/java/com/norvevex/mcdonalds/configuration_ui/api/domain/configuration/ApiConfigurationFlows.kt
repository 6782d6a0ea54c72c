/*
 * Holds four optional enrollment flags that Gson reads from JSON keys named by SerializedName
 * rather than by the property names.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves its flag null, not false.
 */
data class ApiConfigurationFlows(
    @SerializedName("enrollPurchase")
    val activeEnrollPurchase: Boolean? = null,
    @SerializedName("enrollCoupons")
    val activeEnrollCoupons: Boolean? = null,
    @SerializedName("enrollLoyalty")
    val activeEnrollLoyalty: Boolean? = null,
    @SerializedName("enrollAutoLoyalty")
    val activeEnrollAutoLoyalty: Boolean? = null
)
