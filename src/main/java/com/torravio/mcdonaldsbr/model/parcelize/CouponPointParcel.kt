/*
 * A latitude and longitude point, giving a campaign restaurant's location.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponPointParcel(
    val lat: Double,
    val lng: Double
) : Parcelable
