/*
 * Converts Google Places results into domain address models in two steps. First, an autocomplete
 * prediction becomes an AutocompletePredicted with its primary and secondary text and a formatted
 * distance. Then a fetched place's address components fill in a DirectionPredicted, which keeps
 * the prediction's id, complement and distance.
 */
package com.torravio.mcdonaldsbr.model.datamappers

import com.torravio.mcdonaldsbr.extensions.distanceInKms
import com.torravio.mcdonaldsbr.extensions.orEmpty
import com.torravio.mcdonaldsbr.extensions.toPoint
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.norvevex.mcdonalds.core_domain.domain_extensions.ifNullOrEmpty
import com.norvevex.mcdonalds.core_domain.domain_extensions.toDistanceFormatter
import com.norvevex.mcdonalds.location_domain.places.AutocompletePredicted
import com.norvevex.mcdonalds.location_domain.places.DirectionPredicted

/**
 * Places address-component type keys, matched against each component's types list; CITY and STATE
 * are administrative area levels 2 and 1.
 */
const val CITY = "administrative_area_level_2"
const val NEIGHBORHOOD = "sublocality_level_1"
const val ROUTE = "route"
const val STATE = "administrative_area_level_1"
const val STREET_NUMBER = "street_number"

/**
 * Passing null as the style returns plain text without match highlighting; a missing distance
 * falls back through orEmpty.
 */
fun AutocompletePrediction.toAutocompletePredicted() =
    AutocompletePredicted(
        placesId = placeId,
        address = getPrimaryText(null).toString(),
        complementAddress = getSecondaryText(null).toString(),
        distance = distanceInKms()?.toDistanceFormatter().orEmpty()
    )

fun FetchPlaceResponse.toDirectionPredicted(item: AutocompletePredicted): DirectionPredicted {
    // With no address components, address is null, so every lookup below is null and every field
    // takes its fallback.
    val address = place.addressComponents?.asList()
    val streetNumber =
        address?.firstOrNull { component: AddressComponent ->
            component.types.contains(STREET_NUMBER)
        }

    val route =
        address?.firstOrNull { component: AddressComponent -> component.types.contains(ROUTE) }
    val neighborhood =
        address?.firstOrNull { component: AddressComponent ->
            component.types.contains(NEIGHBORHOOD)
        }
    val state =
        address?.firstOrNull { component: AddressComponent -> component.types.contains(STATE) }
    val city = address?.firstOrNull { component: AddressComponent -> component.types.contains(CITY) }

    // The route's short name falls back to the prediction's primary text. The city falls back to
    // the state's name, and the state abbreviation to the state's full name. For example, a place
    // with no level-2 area gets the state's name as its city.
    return DirectionPredicted(
        placesId = item.placesId,
        address = route?.shortName.ifNullOrEmpty(item.address),
        addressCity = city?.name.ifNullOrEmpty(state?.name.orEmpty()),
        complementAddress = item.complementAddress,
        addressState = state?.shortName.ifNullOrEmpty(state?.name.orEmpty()),
        distance = item.distance,
        number = streetNumber?.name.orEmpty(),
        location = place.latLng?.toPoint().orEmpty(),
        neighborhood = neighborhood?.name.orEmpty()
    )
}
