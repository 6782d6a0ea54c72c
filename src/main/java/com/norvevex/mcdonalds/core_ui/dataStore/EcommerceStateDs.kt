package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

/**
 * Data Store Entity presenter for keeping ECOMMERCE state
 */
@DataStoreEntity(name = "ecommerce_state")
data class EcommerceStateDs(
    @SerializedName("type")
    val type: DeliveryTypeDs?,

    @SerializedName("address")
    val address: AddressDs?,

    @SerializedName("restaurant")
    val restaurant: RestaurantDs?
)
