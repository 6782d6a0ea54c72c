/*
 * Loads the home screen entries for a device width and maps each ApiHomeData to a domain HomeData.
 * The order is a connectivity check, then catchResponse, then either() to split the list body from
 * an ApiError. Only the ApiError case is logged, and transport failures go straight to toFailure.
 */
package com.torravio.mcdonaldsbr.data.api.cloudfront

import arrow.core.Either

import com.torravio.mcdonalds.core.utils.Logger
import com.torravio.mcdonalds.core.utils.transformResponseToMap
import com.torravio.mcdonalds.domain.entities.home.HomeData
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.utils.ConnectionUtils
import com.torravio.mcdonalds.repository.configuration.datasource.HomeNetworkDataSource
import com.torravio.mcdonaldsbr.data.api.entities.base.AopError
import com.torravio.mcdonaldsbr.data.api.entities.base.ApiError
import com.torravio.mcdonaldsbr.data.api.entities.base.IMError
import com.torravio.mcdonaldsbr.data.api.entities.base.catchResponse
import com.torravio.mcdonaldsbr.data.api.entities.base.either
import com.torravio.mcdonaldsbr.data.api.entities.base.toFailure
import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.home.ApiHomeData
import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.home.toHomeData
import com.torravio.mcdonaldsbr.data.api.service.CloudFrontApiService

import retrofit2.Response

class HomeNetworkDataSourceImp(
  private val apiService: CloudFrontApiService,
  private val connectionUtils: ConnectionUtils,
  private val logger: Logger
) : HomeNetworkDataSource {

  override fun getHomeData(widthDevice: Int): Either<Failure, List<HomeData>> {
    // Offline returns NoInternetConnection before any request or log.
    if (!connectionUtils.hasInternetConnection()) return Either.Left(Failure.NoInternetConnection)
    
    // The service gets the width and half of it by integer division, so 1080 gives 540 and 1081
    // also gives 540.
    val response = catchResponse(apiService.getHomeData(widthDevice, widthDevice / 2))
    
    return when (response) {
      is Either.Right -> {
        // The list is mapped element by element, so an empty body list gives an empty HomeData
        // list, not a Failure.
        when (val apiHomeDataOrError = response.value.either<List<ApiHomeData>>()) {
          is Either.Right -> Either.Right(apiHomeDataOrError.value.map {
            it.toHomeData()
          })
          is Either.Left -> {
            // The Response is logged with the error before the ApiError becomes a Failure.
            log(apiHomeDataOrError.value, response.value)
            Either.Left(apiHomeDataOrError.value.toFailure())
          }
        }
      }
      is Either.Left -> Either.Left(response.value.toFailure())
    }
    
  }
  
  /**
   * The Response here is nullable and is flattened with the extension form of
   * transformResponseToMap. AopError and IMError log their own message, and any other ApiError
   * logs "Unknown error".
   */
  private fun log(apiError: ApiError, response: Response<*>?) {
    when (apiError) {
      is AopError -> logger.logParseErrorResponse(apiError.message, response.transformResponseToMap())
      is IMError -> logger.logParseErrorResponse(apiError.message, response.transformResponseToMap())
      else -> logger.logParseErrorResponse("Unknown error", response.transformResponseToMap())
    }
  }
}
