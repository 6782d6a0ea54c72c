/*
 * Copies key, city and state between ColombiaCity and its parcelable wrapper, field for field, in
 * both directions.
 */
package com.norvevex.mcdonalds.location_ui.mappers

import com.norvevex.mcdonalds.location_domain.country.ColombiaCity

fun ColombiaCity.toParcel(): ParcelColombiaCity = ParcelColombiaCity(
    key = key,
    city = city,
    state = state
)

fun ParcelColombiaCity.toDomain(): ColombiaCity = ColombiaCity(
    key = key,
    city = city,
    state = state
)
