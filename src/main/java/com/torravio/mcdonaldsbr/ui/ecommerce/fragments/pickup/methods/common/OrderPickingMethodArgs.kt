package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.common

import android.os.Parcelable
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import kotlinx.parcelize.Parcelize

/**
 * Argument of the pick-up method screens (table, parking, McAuto): the order being picked up.
 */
@Parcelize
data class OrderPickingMethodArgs(val order: ParcelOrder) : Parcelable
