/*
 * Holds the array of restaurant entries found under the JSON key "result", and serves as the
 * payload type of the restaurant list response.
 */
package com.torravio.mcdonaldsbr.model.api.middleware.restaurants

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ApiResultRestaurants(
    @SerializedName("result") val result: List<ApiRestaurantResult>
)
