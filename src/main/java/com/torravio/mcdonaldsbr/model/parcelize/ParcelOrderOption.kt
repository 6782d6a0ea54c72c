/*
 * Parcelable order option whose groups hold further options, forming a recursive tree that
 * @Parcelize writes to a Parcel in full.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcelable
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelPrice
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelOrderOption(
    val id: String,
    val name: String,
    val imageUrl: String,
    val price: ParcelPrice,
    val unit: Int,
    val optionsGroups: List<ParcelOrderOptionGroup>
) : Parcelable
