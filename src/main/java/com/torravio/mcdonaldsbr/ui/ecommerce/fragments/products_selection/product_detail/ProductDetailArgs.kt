/*
 * Bundles a required product identifier with optional category, delivery type and cart item id,
 * plus fromHome defaulting to false, as one Parcelable.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import android.os.Parcelable

import com.torravio.domain.delivery.DeliveryType

import kotlinx.parcelize.Parcelize

@Parcelize
class ProductDetailArgs(
    val productIdentifier: String,
    val categoryIdentifier: String? = null,
    val areaDelivery: DeliveryType? = null,
    val cartItemId: String? = null,
    val fromHome: Boolean = false
) : Parcelable
