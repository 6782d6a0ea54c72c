package com.norvevex.mcdonalds.restaurants_ui.api.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A restaurant's special event (its title and whether it is on) as it travels in a parcel.
 */
@Parcelize
data class ParcelizeSpecialEvent(
    val active: Boolean,
    val title: String
) : Parcelable
