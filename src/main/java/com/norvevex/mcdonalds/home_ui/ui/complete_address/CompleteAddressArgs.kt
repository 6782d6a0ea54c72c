/*
 * Bundles a city and an optional delivery type into one Parcelable object, so they can be passed
 * between Android components.
 */
package com.norvevex.mcdonalds.home_ui.ui.complete_address

import android.os.Parcelable
import com.norvevex.mcdonalds.location_ui.mappers.ParcelColombiaCity
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompleteAddressArgs(
    val colombiaCity: ParcelColombiaCity,
    val deliveryType: DeliveryType? = null
) : Parcelable
