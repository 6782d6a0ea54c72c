/*
 * Group of nested ParcelOrderOption items, the other half of that recursive tree.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelOrderOptionGroup(
    val id: String,
    val unit: Int,
    val options: List<ParcelOrderOption>
) : Parcelable
