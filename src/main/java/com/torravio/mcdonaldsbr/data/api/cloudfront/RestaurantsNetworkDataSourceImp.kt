/*
 * Fetches restaurant lists from a remote service and returns them as domain Restaurant values
 * inside an Either, with a Failure on the left. All three public methods follow the same path:
 * check connectivity, pass the service call to catchResponse, split the successful Response with
 * either(), then map each API restaurant with toRestaurant. A Left from catchResponse and an
 * ApiError from either() are both converted with toFailure. Only the ApiError case is logged,
 * through the private log extension, together with the raw Response.
 */
package com.torravio.mcdonaldsbr.data.api.cloudfront

import arrow.core.Either

import com.torravio.mcdonalds.core.utils.Logger
import com.torravio.mcdonalds.core.utils.transformResponseToMap
import com.torravio.mcdonalds.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.utils.ConnectionUtils
import com.torravio.mcdonalds.repository.datasources.RestaurantsNetworkDataSource
import com.torravio.mcdonaldsbr.data.api.entities.base.AopError
import com.torravio.mcdonaldsbr.data.api.entities.base.ApiError
import com.torravio.mcdonaldsbr.data.api.entities.base.IMError
import com.torravio.mcdonaldsbr.data.api.entities.base.catchResponse
import com.torravio.mcdonaldsbr.data.api.entities.base.either
import com.torravio.mcdonaldsbr.data.api.entities.base.toFailure
import com.torravio.mcdonaldsbr.data.api.entities.response.restaurants.ApiRestaurant
import com.torravio.mcdonaldsbr.data.api.entities.response.restaurants.ApiResultRestaurants
import com.torravio.mcdonaldsbr.data.api.entities.response.restaurants.toRestaurant
import com.torravio.mcdonaldsbr.data.api.service.CloudFrontApiService

import retrofit2.Response

class RestaurantsNetworkDataSourceImp(
  private val apiService: CloudFrontApiService,
  private val connectionUtils: ConnectionUtils,
  private val logger: Logger
) : RestaurantsNetworkDataSource {

  override fun retrieveRestaurants(latitude: Double, longitude: Double)
      : Either<Failure, List<Restaurant>> {
    // Checked before the service is called, so no request is built while offline and the caller
    // gets NoInternetConnection.
    if (!connectionUtils.hasInternetConnection())
      return Either.Left(Failure.NoInternetConnection)

    return when (val response =
      catchResponse<ApiResultRestaurants>(apiService.retrieveRestaurants(latitude, longitude))) {
      is Either.Right -> {
        // A Right from catchResponse still holds the Retrofit Response; either() yields the parsed
        // body on the right or an ApiError on the left.
        when (val result = response.value.either()) {
          is Either.Right -> Either.Right(result.value.result.map { it.toRestaurant() })
          is Either.Left -> {
            // Logging runs on the Response itself, so the logged map carries the response details
            // next to the error message.
            response.value.log(result.value)
            Either.Left(result.value.toFailure())
          }
        }
      }
      is Either.Left -> Either.Left(response.value.toFailure())
    }
  }

  /**
   * Follows the same flow as retrieveRestaurants, but this endpoint's body is a bare list, so
   * there is no result field to unwrap; restaurantList is passed to the service unchanged.
   */
  override fun retrieveRestaurantsByKeysUseCase(
    latitude: Double,
    longitude: Double,
    restaurantList: String
  ): Either<Failure, List<Restaurant>> {
    if (!connectionUtils.hasInternetConnection())
      return Either.Left(Failure.NoInternetConnection)

    return when (val response =
      catchResponse<List<ApiRestaurant>>(
        apiService.retrieveRestaurantsByKeys(latitude, longitude, restaurantList)
      )) {
      is Either.Right -> {
        when (val result =
          response.value.either()
        ) {
          is Either.Right -> {
            Either.Right(result.value.map { it.toRestaurant() })
          }
          is Either.Left -> {
            response.value.log(result.value)
            Either.Left(result.value.toFailure())
          }
        }
      }
      is Either.Left -> Either.Left(response.value.toFailure())
    }
  }

  /**
   * The same flow again, with the search text forwarded to the service and the restaurants read
   * from the result field of the body.
   */
  override fun searchRestaurants(textToSearch: String, latitude: Double, longitude: Double)
      : Either<Failure, List<Restaurant>> {
    if (!connectionUtils.hasInternetConnection())
      return Either.Left(Failure.NoInternetConnection)

    return when (val response =
      catchResponse<ApiResultRestaurants>(
        apiService.searchRestaurants(textToSearch, latitude, longitude)
      )) {
      is Either.Right -> {
        when (val result = response.value.either()) {
          is Either.Right -> Either.Right(result.value.result.map { it.toRestaurant() })
          is Either.Left -> {
            response.value.log(result.value)
            Either.Left(result.value.toFailure())
          }
        }
      }
      is Either.Left -> Either.Left(response.value.toFailure())
    }
  }

  /**
   * The message that is logged depends on the error type: AopError and IMError pass their own
   * message, which may be null, and any other ApiError logs "Unknown error".
   */
  private fun Response<*>.log(error: ApiError) {
    when (error) {
      is AopError -> {
        logger.logParseErrorResponse(error.message, transformResponseToMap(this))
      }
      is IMError -> {
        logger.logParseErrorResponse(error.message, transformResponseToMap(this))
      }
      else -> {
        logger.logParseErrorResponse("Unknown error", transformResponseToMap(this))
      }
    }
  }
}
