/*
 * Gson model pairing delivery coordinates with a nullable flag for whether delivery is available.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

data class ApiRestaurantDlvCoordinates(

    @SerializedName("coordinates")
    val coordinates: ApiDlvCoordinates?,

    @SerializedName("deliveryAvailable")
    val deliveryAvailable: Boolean?

)
