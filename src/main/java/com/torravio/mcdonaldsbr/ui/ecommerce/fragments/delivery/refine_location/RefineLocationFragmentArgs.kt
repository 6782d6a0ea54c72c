/*
 * Parcelable arguments for the refine-location screen, carrying the starting point as a
 * ParcelPoint together with its address text.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.refine_location

import android.os.Parcelable
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefineLocationFragmentArgs(
    val userLocation: ParcelPoint,
    val address: String
) : Parcelable
