/*
 * Stands in for Google's Places service (address autocomplete and place details), a server that can't be had here:
 * the app's own PlacesDataSource over the places that the back end keeps (GET /v1/places, a list of addresses), so
 * a delivery address can be searched for and chosen. No Google call is made.
 */
package standin.places

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.left
import arrow.core.right
import com.google.gson.Gson
import com.norvevex.mcdonalds.core_domain.domain.extensions.toDistanceFormatter
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.location_data.location.PlacesDataSource
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.places.AutocompletePredicted
import com.norvevex.mcdonalds.location_domain.places.DirectionPredicted
import com.norvevex.mcdonalds.location_ui.extensions.distanceTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** A place as the back end keeps it. */
private data class StoredPlace(
    val id: String = "",
    val street: String = "",
    val number: String = "",
    val neighborhood: String = "",
    val city: String = "",
    val shortCity: String = "",
    val state: String = "",
    val country: String = "",
    val name: String? = null,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
) {
    val address get() = listOf(street, number).filter { it.isNotBlank() }.joinToString(", ")
    val location get() = Point(lat, lng)
}

class PlacesStandIn(private val client: OkHttpClient = OkHttpClient()) : PlacesDataSource {

    /**
     * The kept places whose name, address, neighborhood or city hold every word of the text, nearest to location first
     * (the service's location bias); places of points of interest only when predictivePoi is set.
     */
    override suspend fun findDirections(
        address: String,
        location: Point,
        apiKey: String,
        predictivePoi: Boolean,
    ): Either<Failure, List<AutocompletePredicted>> = places().map { places ->
        val words = address.lowercase().split(' ', ',').filter { it.isNotBlank() }
        places
            .filter { predictivePoi || it.name == null }
            .filter { place -> listOfNotNull(place.name, place.address, place.neighborhood, place.city).joinToString(" ").lowercase().let { text -> words.all { it in text } } }
            .sortedBy { it.location.distanceTo(location) }
            .map { place ->
                AutocompletePredicted(
                    placesId = place.id,
                    address = place.name ?: place.address,
                    complementAddress = listOf(place.neighborhood, place.city, place.state).filter { it.isNotBlank() }.joinToString(", "),
                    distance = (place.location.distanceTo(location) / 1000.0).toDistanceFormatter(),
                )
            }
    }

    /** The kept place of the prediction's id; a blank or unknown id fails. */
    override suspend fun fetchPlace(item: AutocompletePredicted, predictivePoi: Boolean): Either<Failure, DirectionPredicted> =
        places().flatMap { places ->
            places.firstOrNull { item.placesId.isNotBlank() && it.id == item.placesId }?.let { place ->
                DirectionPredicted(
                    placesId = place.id,
                    address = place.street,
                    poiName = place.name?.takeIf { predictivePoi },
                    city = place.city,
                    distance = item.distance,
                    numberAddress = place.number,
                    location = place.location,
                    neighborhood = place.neighborhood,
                    state = place.state,
                    shortCity = place.shortCity,
                    isPoi = predictivePoi && place.name != null,
                    country = place.country,
                ).right()
            } ?: Failure.GenericFailure().left()
        }

    /** The places that the back end keeps; no answer is a missing connection, as the service's client reports it. */
    private suspend fun places(): Either<Failure, List<StoredPlace>> = withContext(Dispatchers.IO) {
        try {
            client.newCall(Request.Builder().url(backendUrl(PLACES_URL)).build()).execute().use { response ->
                if (!response.isSuccessful) return@use Failure.GenericFailure().left()
                Gson().fromJson(response.body?.string(), Array<StoredPlace>::class.java).toList().right()
            }
        } catch (e: java.io.IOException) {
            NetworkFailure.NoInternetConnection.left()
        }
    }

    companion object {
        private const val PLACES_URL = "https://places.googleapis.com/v1/places"
    }
}
