/*
 * Holds one address whose text fields default to empty strings and whose coordinate may be null;
 * it is Serializable so it can be stored or passed in serialized form.
 */
package com.torravio.mcdonalds.core.domain.model

import java.io.Serializable

/**
 * Every field except currentSelected is mutable; equals and copy cover all sixteen fields.
 */
data class Direction(
    var id: String = "",
    var userId: String = "",
    var postalCode: String = "",
    var geoCoordinate: Geolocation? = null,
    var street: String = "",
    var number: String = "",
    var complement: String = "",
    var neighborhood: String = "",
    var city: String = "",
    var state: String = "",
    var reference: String = "",
    var receiverName: String = "",
    var country: String = "",
    var addressName: String = "",
    var addressType: String = "",
    val currentSelected: Boolean = false
) : Serializable
