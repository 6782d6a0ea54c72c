/*
 * Parcelable hours for one service area, given as a list of per-day entries that each carry their
 * own time periods.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelizeRestaurantServiceHours(
    val type: ParcelizeRestaurantServiceArea,
    val daysOfWeek: List<ParcelizeRestaurantHourDays>
) : Parcelable
