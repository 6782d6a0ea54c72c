/*
 * Gson model of a restaurant's service flags, each read from the JSON key named in its
 * SerializedName. Every flag is a nullable Boolean, so null means the key was missing or null,
 * which callers must tell apart from false.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

/**
 * The driveThrough property reads the key spelled driveThru, so the annotation must stay when
 * renaming the property.
 */
data class ApiRestaurantService(
    @SerializedName("breakfast")
    val breakfast: Boolean?,

    @SerializedName("mcCafe")
    val mcCafe: Boolean?,

    @SerializedName("driveThru")
    val driveThrough: Boolean?,

    @SerializedName("dcOut")
    val dcOut: Boolean?,

    @SerializedName("dcIn")
    val dcIn: Boolean?,

    @SerializedName("mcDelivery")
    val mcDelivery: Boolean?,

    @SerializedName("timeExtended")
    val timeExtended: Boolean?,

    @SerializedName("mcParty")
    val mcParty: Boolean?,

    @SerializedName("playPlace")
    val playPlace: Boolean?,

    @SerializedName("parking")
    val parking: Boolean?,

    @SerializedName("wifi")
    val wifi: Boolean?,

    @SerializedName("wheelchairAccess")
    val wheelchairAccess: Boolean?,

    @SerializedName("dessertCenter")
    val dessertCenter: Boolean?,

    @SerializedName("shoppingCenter")
    val shoppingCenter: Boolean?,

    @SerializedName("loyalty")
    val loyalty: Boolean?
)
