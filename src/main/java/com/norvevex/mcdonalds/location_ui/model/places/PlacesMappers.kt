package com.norvevex.mcdonalds.location_ui.model.places

import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.norvevex.mcdonalds.core_domain.domain.extensions.ifNullOrEmpty
import com.norvevex.mcdonalds.core_domain.domain.extensions.toDistanceFormatter
import com.norvevex.mcdonalds.location_domain.orEmpty
import com.norvevex.mcdonalds.location_domain.places.AutocompletePredicted
import com.norvevex.mcdonalds.location_domain.places.DirectionPredicted
import com.norvevex.mcdonalds.location_ui.extensions.distanceInKms
import com.norvevex.mcdonalds.location_ui.extensions.toPoint

/**
 * Places address component types, matched against AddressComponent.types.
 */
private const val CITY = "administrative_area_level_2"
private const val NEIGHBORHOOD = "sublocality_level_1"
private const val ROUTE = "route"
private const val STATE = "administrative_area_level_1"
private const val STREET_NUMBER = "street_number"

/**
 * The prediction's primary text is the address and its secondary text the complement; the
 * distance is empty when the search had no origin.
 */
fun AutocompletePrediction.toAutocompletePredicted() = AutocompletePredicted(
    placesId = placeId,
    address = getPrimaryText(null).toString(),
    complementAddress = getSecondaryText(null).toString(),
    distance = distanceInKms()?.toDistanceFormatter().orEmpty()
)

/**
 * Builds the address from the fetched place's components, falling back to the prediction's text
 * where the route is absent. A place is a point of interest only when points of interest were
 * searched for and the place is typed as one; its name is then the POI name.
 */
fun FetchPlaceResponse.toDirectionPredicted(item: AutocompletePredicted, predictivePoi: Boolean): DirectionPredicted {
    val components = place.addressComponents?.asList().orEmpty()
    fun component(type: String): AddressComponent? = components.firstOrNull { type in it.types }
    val city = component(CITY)
    val state = component(STATE)
    val isPoi = predictivePoi && place.placeTypes.orEmpty()
        .any { it == PlaceTypes.POINT_OF_INTEREST || it == PlaceTypes.ESTABLISHMENT }
    return DirectionPredicted(
        placesId = item.placesId,
        address = component(ROUTE)?.shortName.ifNullOrEmpty(item.address).orEmpty(),
        poiName = place.displayName.takeIf { isPoi },
        city = city?.name.ifNullOrEmpty(state?.name.orEmpty()).orEmpty(),
        distance = item.distance,
        numberAddress = component(STREET_NUMBER)?.name.orEmpty(),
        location = place.location?.toPoint().orEmpty(),
        neighborhood = component(NEIGHBORHOOD)?.name.orEmpty(),
        state = state?.shortName.ifNullOrEmpty(state?.name.orEmpty()).orEmpty(),
        shortCity = city?.shortName.orEmpty(),
        isPoi = isPoi,
        country = component(PlaceTypes.COUNTRY)?.shortName.orEmpty()
    )
}
