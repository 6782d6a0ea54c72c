/*
 * Holds one postal address with optional coordinates, favorite id and alias, where every field may
 * be null.
 */
package com.torravio.mcdonaldsbr.model.db.room_model

data class AddressRoom(
    val city: String?,
    val street: String?,
    val number: String?,
    val complement: String?,
    val state: String?,
    val postalCode: String?,
    val lat: Double?,
    val lng: Double?,
    val favoriteId: String?,
    val alias: String?
)
