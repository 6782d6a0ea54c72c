/*
 * Wraps the Places SDK so that address autocomplete and place lookup run as suspend calls
 * returning Either values. findDirections builds a location-biased, country-limited address query
 * and resumes with the predictions ordered by distance. fetchPlace then resolves one chosen
 * prediction into coordinates and address components. The two calls share currentToken:
 * autocomplete queries create or reuse it, and a successful fetch clears it, so calling
 * findDirections before fetchPlace keeps them in one session.
 */
package com.torravio.mcdonaldsbr.services.location

import android.content.Context
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.torravio.data.location.PlacesDataSource
import com.torravio.mcdonaldsbr.extensions.toBounds
import com.torravio.mcdonaldsbr.extensions.toRectangularBounds
import com.torravio.mcdonaldsbr.model.datamappers.toAutocompletePredicted
import com.torravio.mcdonaldsbr.model.datamappers.toDirectionPredicted
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure
import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandler
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.places.AutocompletePredicted
import com.norvevex.mcdonalds.location_domain.places.DirectionPredicted
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import timber.log.Timber

class PlacesDataSourceImpl(
    private val context: Context,
    private val preferences: PreferencesHandler
) : PlacesDataSource {

    /**
     * Lazy, so in findDirections the client is first created only after the Places.initialize
     * check below has run.
     */
    private val placesClient: PlacesClient by lazy { Places.createClient(context) }

    /**
     * Null means no open session; set by findDirections and reset to null only after a successful
     * fetchPlace.
     */
    private var currentToken: AutocompleteSessionToken? = null

    override suspend fun findDirections(
        address: String,
        location: Point,
        apiKey: String
    ): Either<Failure, List<AutocompletePredicted>> = suspendCancellableCoroutine { cancellableContinuation ->

        val bounds = location.toBounds(RADIUS_IN_METERS)

        // Reuses the open token, so repeated queries while the user types stay in one session; a
        // new token is made only when none is held.
        currentToken = currentToken ?: AutocompleteSessionToken.newInstance()

        // Create a RectangularBounds object.
        val request = FindAutocompletePredictionsRequest.builder()
            // Call either setLocationBias() OR setLocationRestriction().
            .setLocationBias(bounds.toRectangularBounds())
            .setOrigin(bounds.center).setCountries(preferences.getSessionCountry())
            .setSessionToken(currentToken)
            .setQuery(address)
            .setTypeFilter(TypeFilter.ADDRESS)
            .build()

        // Initializes at most once per process, using the key from the first call that finds
        // Places uninitialized.
        if (!Places.isInitialized()) {
            Places.initialize(context, apiKey)
        }

        val taskDirection = placesClient.findAutocompletePredictions(request)
        taskDirection.addOnSuccessListener {

            if (!cancellableContinuation.isCancelled) {
                // Orders predictions by distanceMeters from the origin, nearest first, before
                // mapping them to domain objects.
                cancellableContinuation.resume(it.autocompletePredictions.sortedBy { using -> using.distanceMeters }
                    .map {
                        it.toAutocompletePredicted()
                    }
                    .right())
            }
        }


        // Every failure, whatever its cause, is logged and reported as NoInternetConnection.
        taskDirection.addOnFailureListener { exception: Exception ->
            Timber.e(exception)

            if (!cancellableContinuation.isCancelled) {
                cancellableContinuation.resume(NetworkFailure.NoInternetConnection.left())
            }
        }
    }


    override suspend fun fetchPlace(item: AutocompletePredicted): Either<Failure, DirectionPredicted> {
        // A blank id returns GenericFailure at once, with no network request and no change to the
        // token.
        return if (item.placesId.isBlank()) {
            Failure.GenericFailure().left()
        } else {
            suspendCancellableCoroutine { cancellableContinuation ->
                val placeId = item.placesId

                // Only coordinates and address components are requested.
                val placeFields: List<Place.Field> = listOf(Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS)

                val request = FetchPlaceRequest.builder(placeId, placeFields)
                    .setSessionToken(currentToken)
                    .build()

                val taskFetchPlace = placesClient.fetchPlace(request)
                taskFetchPlace.addOnSuccessListener {

                    if (!cancellableContinuation.isCancelled) {
                        // Closes the session, so the next findDirections starts a new token; on
                        // failure the token is kept for retries.
                        currentToken = null
                        cancellableContinuation.resume(it.toDirectionPredicted(item).right())
                    }
                }

                taskFetchPlace.addOnFailureListener { exception: Exception ->
                    Timber.e(exception)

                    if (!cancellableContinuation.isCancelled) {
                        cancellableContinuation.resume(NetworkFailure.NoInternetConnection.left())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Radius in meters (50 km) passed to toBounds to build the bias rectangle around the
         * user's point.
         */
        const val RADIUS_IN_METERS = 50_000.0
    }
}
