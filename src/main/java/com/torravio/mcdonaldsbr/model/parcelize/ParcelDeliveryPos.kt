package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Delivery tracking of an order in parcel form: its id, tracking page and the pin given to the
 * rider, each possibly missing.
 */
@Parcelize
data class ParcelDeliveryPos(
    val id: String?,
    val trackingUrl: String?,
    val pinCode: String?,
) : Parcelable
