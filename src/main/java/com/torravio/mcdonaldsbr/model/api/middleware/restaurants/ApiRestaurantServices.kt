/*
 * Flags which services a restaurant offers. Because every parameter has a default, Kotlin
 * generates a no-argument constructor, so Gson starts from all-false and overwrites only the flags
 * present in the JSON.
 */
package com.torravio.mcdonaldsbr.model.api.middleware.restaurants

import com.google.gson.annotations.SerializedName

data class ApiRestaurantServices(
        val breakfast: Boolean = false,
        val mcCafe: Boolean = false,
        @SerializedName("driveThru")
        val driveThrough: Boolean = false,
        val dcOut: Boolean = false,
        val dcIn: Boolean = false,
        val mcDelivery: Boolean = false,
        val timeExtended : Boolean = false,
        val mcParty: Boolean = false,
        val playPlace: Boolean = false,
        val parking : Boolean = false,
        val wifi: Boolean = false,
        val wheelchairAccess: Boolean = false,
        val dessertCenter: Boolean = false,
        val shoppingCenter: Boolean = false,
        val loyalty: Boolean = false
)
