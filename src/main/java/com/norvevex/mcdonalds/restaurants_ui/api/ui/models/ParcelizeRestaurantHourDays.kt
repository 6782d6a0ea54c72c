/*
 * Parcelable opening hours for one day: a day number plus the list of open and close periods on
 * that day.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelizeRestaurantHourDays(
    val day: Int,
    val timePeriods: List<ParcelizeRestaurantHours>
) : Parcelable
