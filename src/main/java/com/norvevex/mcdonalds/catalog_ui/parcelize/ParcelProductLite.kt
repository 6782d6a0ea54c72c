package com.norvevex.mcdonalds.catalog_ui.parcelize

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable catalog list entry, built by ProductLite.toParcel: the prices and the loyalty points.
 */
@Parcelize
data class ParcelProductLite(
    val id: String,
    val identifier: String?,
    val name: String?,
    val description: String?,
    val imageUrl: String?,
    val originalPrice: ParcelPrice?,
    val price: ParcelPrice?,
    val unifiedPrice: ParcelPrice?,
    val categoryId: String?,
    val categoryName: String?,
    val isRedeemable: Boolean,
    val points: Int,
) : Parcelable
