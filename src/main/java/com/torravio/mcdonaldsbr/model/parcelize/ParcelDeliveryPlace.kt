/*
 * Delivery place with address parts, coordinates, a favorite id and alias, all nullable and made
 * Parcelable by the Parcelize plugin.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelDeliveryPlace(
    val address: String?,
    val postalCode: String?,
    val city: String?,
    val state: String?,
    val neighborhood: String?,
    val latitude: Double?,
    val longitude: Double?,
    val favoriteId: String?,
    val alias: String?,
    val complement: String?,
) : Parcelable
