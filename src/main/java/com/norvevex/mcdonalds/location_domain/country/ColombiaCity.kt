/*
 * Plain holder pairing a city name with its state under a key.
 */
package com.norvevex.mcdonalds.location_domain.country

class ColombiaCity(
    val key: String,
    val city: String,
    val state: String
)
