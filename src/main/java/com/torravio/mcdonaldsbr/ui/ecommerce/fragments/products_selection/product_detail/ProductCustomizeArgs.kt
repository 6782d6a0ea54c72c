/*
 * Wraps the product being customized as a Parcelable, so it can travel in a Bundle.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import android.os.Parcelable

import com.torravio.mcdonaldsbr.model.parcelize.ParcelProduct
import kotlinx.parcelize.Parcelize

@Parcelize
class ProductCustomizeArgs(val product: ParcelProduct) : Parcelable
