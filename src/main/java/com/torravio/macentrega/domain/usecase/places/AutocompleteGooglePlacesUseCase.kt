/*
 * Looks up Google Places autocomplete predictions through a request interface created once when
 * the use case is constructed, and returns the parsed result or GooglePlacesError. Callers set
 * textToSearch, countryCode and sessionToken before call(), and their empty defaults are sent
 * unchanged.
 */
package com.torravio.macentrega.domain.usecase.places

import arrow.core.Either
import com.torravio.macentrega.domain.errors.DeliveryErrors
import com.torravio.macentrega.domain.errors.GooglePlacesError
import com.torravio.macentrega.dto.GooglePlacesAutocompleteDTO
import com.torravio.macentrega.network.NetworkService
import com.torravio.macentrega.network.NetworkServiceInterface
import com.torravio.macentrega.network.VtexInterface
import com.torravio.macentrega.utils.PlacesLanguageUtils
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import org.koin.java.KoinJavaComponent.inject

class AutocompleteGooglePlacesUseCase : UseCase<DeliveryErrors, GooglePlacesAutocompleteDTO>() {

  private val networkServiceInterface: NetworkServiceInterface = NetworkService() as NetworkServiceInterface

  private val vtexInterface: VtexInterface

  var textToSearch: String = ""
  var countryCode: String = ""
  var sessionToken: String = ""

  init {
    this.vtexInterface = networkServiceInterface.createRequestGooglePlaces()
  }

  override fun call(): Either<DeliveryErrors, GooglePlacesAutocompleteDTO> {

    // The API key and the language country come from the injected VtexUtils, which is resolved on
    // each call.
    val vtexUtils: VtexUtils by inject(VtexUtils::class.java)

    return try {
      // countryCode only builds the component filter, so "br" becomes "country:br", while the
      // language is derived from VtexUtils.countryCode instead.
      val result = vtexInterface.googlePlacesAutocomplete(
        vtexUtils.googleMapsApiKey, textToSearch,
        "country:" + countryCode,
        PlacesLanguageUtils.getPlaceLanguage(vtexUtils.countryCode),
        sessionToken
      )

      Either.Right(networkServiceInterface.request(result))
    } catch (e: Exception) {
      e.printStackTrace()
      // Any exception from building or executing the request is logged and reported as the single
      // GooglePlacesError.
      Either.Left(GooglePlacesError)
    }
  }
}
