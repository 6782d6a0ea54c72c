/*
 * Fetches details for one Google Places place ID and returns only the inner result. The request
 * asks for name, address components, formatted address and geometry. Set placeId and sessionToken
 * before call(), because the request interface is created once at construction.
 */
package com.torravio.macentrega.domain.usecase.places

import arrow.core.Either
import com.torravio.macentrega.domain.errors.DeliveryErrors
import com.torravio.macentrega.domain.errors.GooglePlacesError
import com.torravio.macentrega.dto.GooglePlacesDetailDTO
import com.torravio.macentrega.dto.GooglePlacesResultDTO
import com.torravio.macentrega.network.NetworkService
import com.torravio.macentrega.network.VtexInterface
import com.torravio.macentrega.utils.PlacesLanguageUtils
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import org.koin.java.KoinJavaComponent.inject

class DetailGooglePlaceUseCase : UseCase<DeliveryErrors, GooglePlacesResultDTO>() {

  private var networkServiceInterface: NetworkService = NetworkService()

  private var vtexInterface: VtexInterface

  var placeId: String = ""
  var sessionToken : String = ""

  init {
    this.vtexInterface = networkServiceInterface.createRequestGooglePlaces()
  }

  override fun call(): Either<DeliveryErrors, GooglePlacesResultDTO> {
    val vtexUtils: VtexUtils by inject(VtexUtils::class.java)

    return try {
      val result = networkServiceInterface.request<GooglePlacesDetailDTO>(
        vtexInterface.googlePlacesDetail(
          vtexUtils.googleMapsApiKey,
          placeId,
          PlacesLanguageUtils.getPlaceLanguage(vtexUtils.countryCode),
          "name,address_component,formatted_address,geometry",
          sessionToken)
      )
      // A response whose result is null counts as a failure and gives the same GooglePlacesError
      // as a thrown exception, so callers cannot tell the two apart.
      if (result.result != null) {
        Either.Right(result.result)
      } else {
        Either.Left(GooglePlacesError)
      }
    } catch (e: Exception) {
      // Exceptions are not logged here and are mapped straight to GooglePlacesError.
      Either.Left(GooglePlacesError)
    }
  }
}
