/*
 * Fetches a coupon cluster for an image-recognition request and returns it as Either<Failure,
 * CouponCluster>. It checks connectivity first, then wraps the service call in catchResponse, then
 * uses either() to split the Retrofit Response into a parsed body or an ApiError. Only the
 * ApiError path is logged, together with the Response flattened by transformResponseToMap.
 */
package com.torravio.mcdonaldsbr.data.api.cloudfront

import arrow.core.Either

import com.torravio.mcdonalds.core.utils.Logger
import com.torravio.mcdonalds.core.utils.transformResponseToMap
import com.torravio.mcdonalds.domain.entities.selfieid.CouponCluster
import com.torravio.mcdonalds.domain.entities.selfieid.ImageReconigtionRequest
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.utils.ConnectionUtils
import com.torravio.mcdonalds.repository.datasources.CloudNetworkDataSource
import com.torravio.mcdonaldsbr.data.api.entities.base.AopError
import com.torravio.mcdonaldsbr.data.api.entities.base.ApiError
import com.torravio.mcdonaldsbr.data.api.entities.base.IMError
import com.torravio.mcdonaldsbr.data.api.entities.base.catchResponse
import com.torravio.mcdonaldsbr.data.api.entities.base.either
import com.torravio.mcdonaldsbr.data.api.entities.base.toFailure
import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.clusters.ApiCouponCluster
import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.toCouponCluster
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService

import retrofit2.Response

class CloudNetworkDataSourceImp(
  private val hostUrlServer: String,
  private val apiService: McDonaldsApiService,
  private val connectionUtils: ConnectionUtils,
  private val logger: Logger
) : CloudNetworkDataSource {

  override fun retrieveCouponClusterByImageRecognition(
    imageRecognition: ImageReconigtionRequest
  ): Either<Failure, CouponCluster> {
    // When offline it returns at once, so the service is never called and nothing is logged.
    if (!connectionUtils.hasInternetConnection()) return Either.Left(Failure.NoInternetConnection)
    
    // The full URL is hostUrlServer with the fixed path appended by plain string concatenation,
    // and it goes to the service as the first argument.
    val response = catchResponse(
      apiService.retrieveCouponClusterByImageRecognition(
        "$hostUrlServer/coupons/imagerecognition", imageRecognition
      )
    )
    return when (response) {
      is Either.Right -> {
        // A successful exchange can still carry an error body, and either() puts that on the Left
        // as an ApiError.
        when (val apiCouponClusterOrError = response.value.either()) {
          is Either.Right -> {
            Either.Right(apiCouponClusterOrError.value.toCouponCluster())
          }
          is Either.Left -> {
            // The raw Response is logged with the error before the error becomes a domain Failure.
            log(apiCouponClusterOrError.value, response.value)
            Either.Left(apiCouponClusterOrError.value.toFailure())
          }
        }
      }
      is Either.Left -> {
        // Failures from catchResponse itself are converted without logging.
        Either.Left(response.value.toFailure())
      }
    }
  }
  
  /**
   * AopError and IMError log their own message, and any other ApiError subtype logs "Unknown
   * error".
   */
  private fun log(apiError: ApiError, response: Response<*>) {
    when (apiError) {
      is AopError -> logger.logParseErrorResponse(apiError.message, transformResponseToMap(response))
      is IMError -> logger.logParseErrorResponse(apiError.message, transformResponseToMap(response))
      else -> logger.logParseErrorResponse("Unknown error", transformResponseToMap(response))
    }
  }
  
}
