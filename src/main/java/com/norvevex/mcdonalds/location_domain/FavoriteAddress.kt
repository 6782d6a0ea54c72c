/*
 * Holds one address's street, city, postal code and coordinates as an AddressSearched, and passes
 * its own id to that parent constructor.
 */
package com.norvevex.mcdonalds.location_domain

/**
 * distance is a String, so it can't be compared or sorted as a number.
 */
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
    val neighborhood: String,
) : AddressSearched(id)
