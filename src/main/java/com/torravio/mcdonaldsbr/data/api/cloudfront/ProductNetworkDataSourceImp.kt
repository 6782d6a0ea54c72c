/*
 * Provides catalogue data from the service: the categories, and the combos or products of one
 * category, each as a domain list. All three public methods follow the same shape. They return
 * NoInternetConnection when offline, wrap the service call in catchResponse, and split the
 * Response with either() into a typed list or an ApiError, mapping each element with its
 * converter. ApiError results go through the shared log helper before becoming a Failure, while
 * failures from catchResponse are returned without logging.
 */
package com.torravio.mcdonaldsbr.data.api.cloudfront

import arrow.core.Either

import com.torravio.mcdonalds.core.utils.Logger
import com.torravio.mcdonalds.core.utils.transformResponseToMap
import com.torravio.mcdonalds.domain.entities.products.Category
import com.torravio.mcdonalds.domain.entities.products.Combo
import com.torravio.mcdonalds.domain.entities.products.Product
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.utils.ConnectionUtils
import com.torravio.mcdonalds.repository.datasources.ProductNetworkDataSource
import com.torravio.mcdonaldsbr.data.api.entities.base.AopError
import com.torravio.mcdonaldsbr.data.api.entities.base.ApiError
import com.torravio.mcdonaldsbr.data.api.entities.base.IMError
import com.torravio.mcdonaldsbr.data.api.entities.base.catchResponse
import com.torravio.mcdonaldsbr.data.api.entities.base.either
import com.torravio.mcdonaldsbr.data.api.entities.base.toFailure
import com.torravio.mcdonaldsbr.data.api.entities.response.products.ApiCategory
import com.torravio.mcdonaldsbr.data.api.entities.response.products.ApiCombo
import com.torravio.mcdonaldsbr.data.api.entities.response.products.ApiProduct
import com.torravio.mcdonaldsbr.data.api.entities.response.products.toCategory
import com.torravio.mcdonaldsbr.data.api.entities.response.products.toCombo
import com.torravio.mcdonaldsbr.data.api.entities.response.products.toProduct
import com.torravio.mcdonaldsbr.data.api.service.CloudFrontApiService

import retrofit2.Response

class ProductNetworkDataSourceImp(
  private val apiService: CloudFrontApiService,
  private val connectionUtils: ConnectionUtils,
  private val logger: Logger
) : ProductNetworkDataSource {
  
  override fun retrieveComboListByCategory(categoryId: String): Either<Failure, List<Combo>> {
    // The connectivity check comes before the service call, so offline means no request and no log
    // entry.
    if (!connectionUtils.hasInternetConnection()) return Either.Left(Failure.NoInternetConnection)
    
    // categoryId goes to getCombos unchecked, and an empty id is not rejected here.
    val response = catchResponse(apiService.getCombos(categoryId))
    
    return when (response) {
      is Either.Right -> {
        // The explicit type argument makes either() read the body as a list of ApiCombo. Each
        // element becomes a Combo, and an empty list stays empty.
        when (val comboOrError = response.value.either<List<ApiCombo>>()) {
          is Either.Right -> Either.Right(comboOrError.value.map {
            it.toCombo()
          })
          is Either.Left -> {
            // The Response is logged with the error so the failed body can be inspected, and then
            // the ApiError is converted with toFailure.
            log(comboOrError.value, response.value)
            Either.Left(comboOrError.value.toFailure())
          }
        }
      }
      is Either.Left -> Either.Left(response.value.toFailure())
    }
  }
  
  override fun retrieveProductListByCategory(categoryId: String): Either<Failure, List<Product>> {
    if (!connectionUtils.hasInternetConnection()) return Either.Left(Failure.NoInternetConnection)
    
    // Same flow as retrieveComboListByCategory, except the body is read as ApiProduct elements and
    // mapped with toProduct.
    val response = catchResponse(apiService.getProducts(categoryId))
    
    return when (response) {
      is Either.Right -> {
        when (val apiProductOrError = response.value.either<List<ApiProduct>>()) {
          is Either.Right -> Either.Right(apiProductOrError.value.map {
            it.toProduct()
          })
          is Either.Left -> {
            log(apiProductOrError.value, response.value)
            Either.Left(apiProductOrError.value.toFailure())
          }
        }
      }
      is Either.Left -> Either.Left(response.value.toFailure())
    }
  }
  
  override fun retrieveCategories(): Either<Failure, List<Category>> {
    if (!connectionUtils.hasInternetConnection()) return Either.Left(Failure.NoInternetConnection)
    
    // Categories take no argument. The list body is read as ApiCategory and each element is mapped
    // with toCategory.
    val response = catchResponse(apiService.retrieveCategories())
    
    return when (response) {
      is Either.Right -> {
        when (val apiCategoryOrError = response.value.either<List<ApiCategory>>()) {
          is Either.Right -> Either.Right(apiCategoryOrError.value.map {
            it.toCategory()
          })
          is Either.Left -> {
            // A category ApiError is logged through the same helper as the combo and product
            // paths.
            log(apiCategoryOrError.value, response.value)
            Either.Left(apiCategoryOrError.value.toFailure())
          }
        }
      }
      is Either.Left -> Either.Left(response.value.toFailure())
    }
  }
  
  /**
   * AopError and IMError log their own message, and any other ApiError logs "Unknown error". The
   * nullable Response is flattened with the extension form of transformResponseToMap.
   */
  private fun log(apiError: ApiError, response: Response<*>?) {
    when (apiError) {
      is AopError -> logger.logParseErrorResponse(apiError.message, response.transformResponseToMap())
      is IMError -> logger.logParseErrorResponse(apiError.message, response.transformResponseToMap())
      else -> logger.logParseErrorResponse("Unknown error", response.transformResponseToMap())
    }
  }
}
