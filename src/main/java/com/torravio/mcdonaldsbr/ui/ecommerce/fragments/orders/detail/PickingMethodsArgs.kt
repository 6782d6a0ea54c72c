/*
 * Parcelable bundle of a ParcelOrder and its origin; callers that omit the origin get
 * PickingMethodsFrom.None.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

import android.os.Parcelable
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickingMethodsArgs(
    val order: ParcelOrder,
    val from: PickingMethodsFrom = PickingMethodsFrom.None
) : Parcelable
