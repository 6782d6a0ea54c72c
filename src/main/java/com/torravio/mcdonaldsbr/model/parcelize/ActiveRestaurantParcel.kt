package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A restaurant where a campaign is active, and the radius around it in which it can be used.
 */
@Parcelize
data class ActiveRestaurantParcel(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Double
) : Parcelable
