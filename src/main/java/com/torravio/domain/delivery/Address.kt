package com.torravio.domain.delivery

import com.norvevex.mcdonalds.location_domain.Point

data class Address(
    val id: String ?= null,
    val city: String? = null,
    val street: String? = null,
    val number: String? = null,
    val complement: String? = null,
    val state: String? = null,
    val postalCode: String? = null,
    val location: Point? = null,
    val alias: String? = null,
    val neighborhood: String? = null,
    val shortCity: String? = null
) {
    /**
     * Number and complement are dropped when null, and a blank complement too; a null street prints
     * as empty and a null city is left out.
     */
    fun toLocationName(): String =
        "${street.orEmpty()}${number?.let { " $it" } ?: ""}${complement?.takeIf { it.isNotBlank() }?.let { ", $it" } ?: ""}${city?.let { ", $it" } ?: ""}"
}
