/*
 * Wraps the Places SDK as a suspending data source. findDirections returns address or place
 * predictions biased toward a point, and fetchPlace resolves one prediction into place details.
 * Each call turns the SDK's success or failure callback into a single resumed Either, and every
 * SDK failure becomes NoInternetConnection. Both calls share one session token: findDirections
 * creates it when absent, and fetchPlace sends it and clears it on success, so the queries and the
 * fetch that follows them form one session.
 */
package com.norvevex.mcdonalds.location_ui.location

import android.content.Context
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.location_data.location.PlacesDataSource
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.places.AutocompletePredicted
import com.norvevex.mcdonalds.location_domain.places.DirectionPredicted
import com.norvevex.mcdonalds.location_ui.extensions.toBounds
import com.norvevex.mcdonalds.location_ui.extensions.toRectangularBounds
import com.norvevex.mcdonalds.location_ui.model.places.toAutocompletePredicted
import com.norvevex.mcdonalds.location_ui.model.places.toDirectionPredicted
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

internal class PlacesDataSourceImpl(
  private val context: Context,
  preferences: PreferencesHandler
) : PlacesDataSource {
  /**
   * Null means no session is open; it stays set across queries and after a failed fetch.
   */
  private var currentToken: AutocompleteSessionToken? = null
  /**
   * Created on first access, which in findDirections comes after the Places initialization check
   * below.
   */
  private val placesClient: PlacesClient by lazy { Places.createClient(context) }
  private val preferences: PreferencesHandler

  override suspend fun findDirections(
    address: String,
    location: Point,
    apiKey: String,
    predictivePoi: Boolean
  ): Either<Failure, List<AutocompletePredicted>> {
    return suspendCancellableCoroutine { continuation ->
      val bounds = location.toBounds(RADIUS_IN_METERS)
      // Reusing the existing token keeps successive keystroke queries in the same session.
      if (currentToken == null) {
        currentToken = AutocompleteSessionToken.newInstance()
      }
      val request = FindAutocompletePredictionsRequest.builder()
        .setLocationBias(bounds.toRectangularBounds())
        .setOrigin(bounds.center)
        .setCountries(preferences.getSessionCountry().orEmpty())
        .setSessionToken(currentToken)
        .setQuery(address).apply {
          // Without POI mode, results are restricted to addresses; with it, all place types are
          // allowed.
          if (!predictivePoi) {
            val typeFilter = PlaceTypes.ADDRESS
            setTypesFilter(listOf(typeFilter))
          }
        }
        .build()

      // This must run before the first client call, since the lazy client is created only when it
      // is first used.
      if (!Places.isInitialized()) {
        Places.initializeWithNewPlacesApiEnabled(context, apiKey)
      }
      placesClient.findAutocompletePredictions(request).addOnSuccessListener { response ->
        if (continuation.isCancelled) return@addOnSuccessListener
        // Predictions are ordered nearest first by their distance from the origin.
        continuation.resume(
          response.autocompletePredictions
            .sortedBy { it.distanceMeters }
            .map { it.toAutocompletePredicted() }
            .right(),
          null
        )
      }.addOnFailureListener { exception ->
        Timber.e(exception)
        // A cancelled continuation must not be resumed, so a late callback is dropped.
        if (continuation.isCancelled) return@addOnFailureListener
        continuation.resume(NetworkFailure.NoInternetConnection.left(), null)
      }
    }
  }

  override suspend fun fetchPlace(
    item: AutocompletePredicted,
    predictivePoi: Boolean
  ): Either<Failure, DirectionPredicted> {
    // A blank id fails with GenericFailure without making any network request.
    if (item.placesId.isBlank()) {
      return Failure.GenericFailure().left()
    }
    val placeFields = mutableListOf<Place.Field>().apply {
      add(Place.Field.LOCATION)
      add(Place.Field.ADDRESS_COMPONENTS)
      add(Place.Field.TYPES)
      // The display name is fetched only in POI mode.
      if (predictivePoi) {
        add(Place.Field.DISPLAY_NAME)
      }
    }

    return suspendCancellableCoroutine { continuation ->
      val finalRequest = FetchPlaceRequest.builder(item.placesId, placeFields)
        .setSessionToken(currentToken)
        .build()
      placesClient.fetchPlace(finalRequest).addOnSuccessListener { response ->
        if (continuation.isCancelled) return@addOnSuccessListener
        // Clearing the token ends the session, so the next findDirections call starts a new one.
        currentToken = null
        continuation.resume(
          response.toDirectionPredicted(item, predictivePoi).right(),
          null
        )
      }.addOnFailureListener { exception ->
        Timber.e(exception)
        if (continuation.isCancelled) return@addOnFailureListener
        continuation.resume(NetworkFailure.NoInternetConnection.left(), null)
      }
    }
  }

  companion object {
    const val RADIUS_IN_METERS = 50000.0
  }

  init {
    this.preferences = preferences
  }
}
