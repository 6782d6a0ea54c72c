/*
 * Parcelable open and close times for one period, kept as strings; either one may be null.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelizeRestaurantHours (
    val hourOpen: String?,
    val hourClose: String?
) : Parcelable
