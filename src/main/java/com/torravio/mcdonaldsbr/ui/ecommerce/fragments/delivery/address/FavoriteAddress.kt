/*
 * Holds one delivery address for display, with every text field as a non-null String plus a Point,
 * and is an AddressSearched keyed by its id.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address

import com.norvevex.mcdonalds.location_domain.AddressSearched
import com.norvevex.mcdonalds.location_domain.Point

data class FavoriteAddress(
    override val id: String,
    val alias: String,
    val street: String,
    val number: String,
    val poiName: String,
    val complement: String,
    val state: String,
    val city: String,
    val specialInstruction: String,
    val postalCode: String,
    val location: Point,
    val distance: String,
    val neighborhood: String
) : AddressSearched(id)
