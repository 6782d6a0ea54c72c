/*
 * Holds one restaurant's contact details, opening hours, services and coordinates as mutable
 * fields. It implements Serializable so instances can go through Java serialization.
 */
package com.torravio.mcdonalds.core.domain.entities.restaurants

import java.io.Serializable

/**
 * Every property has a default, so the JVM class also gets a no-argument constructor. A zero lat,
 * lng or distance looks the same as a real value.
 */
data class Restaurant(
        var id: String = "",
        var initials: String = "",
        var name: String = "",
        var alias: String = "",
        var city: String = "",
        var neighborhood: String = "",
        var address: String = "",
        var cep: String = "",
        var ddd: String = "",
        var phone: String = "",
        var phoneMc: String = "",
        var hourOpen: String = "",
        var hourClose: String = "",
        var services: List<RestaurantService> = emptyList(),
        var lat: Double = 0.0,
        var lng: Double = 0.0,

        var country: String = "",
        var distance: Double = 0.0,

        var description: String = "",
        var promotions: Boolean = false
) : Serializable
