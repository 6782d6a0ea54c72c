/*
 * Nullable address fields plus an optional nested point, made Parcelable by the Parcelize plugin
 * so the address can be passed in a Bundle or Intent.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelAddress(
    val city: String?,
    val street: String?,
    val poiName: String?,
    val complement: String?,
    val state: String?,
    val postalCode: String?,
    val location: ParcelPoint?,
    val specialInstructions: String?,
    val country: String?,
) : Parcelable
