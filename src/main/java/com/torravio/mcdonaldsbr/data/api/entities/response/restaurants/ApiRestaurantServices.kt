/*
 * Holds a restaurant's service flags, which toServices turns into RestaurantService entries, one
 * for each true flag.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.restaurants

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and Gson leaves any absent
 * key false.
 */
data class ApiRestaurantServices(
    val breakfast: Boolean = false,
    val mcCafe: Boolean = false,
    @SerializedName("driveThru") val driveThrough: Boolean = false,
    val dcOut: Boolean = false,
    val dcIn: Boolean = false,
    val mcDelivery: Boolean = false,
    val timeExtended: Boolean = false,
    val mcParty: Boolean = false,
    val playPlace: Boolean = false,
    val parking: Boolean = false,
    val wifi: Boolean = false,
    val wheelchairAccess: Boolean = false,
    val dessertCenter: Boolean = false,
    val shoppingCenter: Boolean = false
)
