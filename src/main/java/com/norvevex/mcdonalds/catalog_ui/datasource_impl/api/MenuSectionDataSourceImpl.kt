/*
 * Fetches menu categories, and the products and combos of one category, from a CloudFront-backed
 * API and returns them as domain lists wrapped in Either. Each of the three methods checks
 * connectivity first and returns NoInternetConnection when offline. Otherwise it passes the
 * Retrofit Call to the private executeAndGetBaseApiResponse helper, along with a lambda that maps
 * the DTO. The helper runs the call on a dispatcher, which is IO by default, and unwraps the base
 * API response. If the transport itself fails, the helper reports the error to analytics, logs it
 * and converts it to a Failure.
 */
package com.norvevex.mcdonalds.catalog_ui.datasource_impl.api

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.catalog_data.api.cloudfront.MenuSectionDataSource
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCategory
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCombo
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuProduct
import com.norvevex.mcdonalds.catalog_ui.api.mappers.cloudfront.toCategories
import com.norvevex.mcdonalds.catalog_ui.api.mappers.cloudfront.toCombos
import com.norvevex.mcdonalds.catalog_ui.api.mappers.cloudfront.toProducts
import com.norvevex.mcdonalds.catalog_ui.api.services.MenuSectionApiCloudFront
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse
import com.norvevex.mcdonalds.response_commons.execute.manageBaseApiResponse

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call

import timber.log.Timber

/**
 * The analyticsManager passed in here is handed to the helper for every call, so base-response
 * handling and transport-error reporting both go through the same instance.
 */
class MenuSectionDataSourceImpl(
    private val apiCloudFront: MenuSectionApiCloudFront,
    val analyticsManager: AnalyticsManager,
    val networkStatusChecker: NetworkStatusChecker
) : MenuSectionDataSource {

    override suspend fun retrieveMenuProductCategories(): Either<Failure, List<MenuCategory>> {
        // The connectivity check runs before the service method is called, so when offline no Call
        // is created or executed.
        return if (networkStatusChecker.isOnline()) {
            apiCloudFront.retrieveMenuProductCategories()
                .executeAndGetBaseApiResponse(analyticsManager, ServiceRequestType.CloudFront) { menuCategoriesDto ->
                    menuCategoriesDto.toCategories()
                }
        } else Either.Left(NetworkFailure.NoInternetConnection)
    }

    override suspend fun retrieveMenuProducts(
        categoryId: String
    ): Either<Failure, List<MenuProduct>> {
        return if (networkStatusChecker.isOnline()) {
            // categoryId is forwarded unchanged, and an empty or unknown id is not rejected here.
            // Any problem with it surfaces only as whatever Left the response handling produces.
            apiCloudFront.retrieveMenuProducts(categoryId)
                .executeAndGetBaseApiResponse(analyticsManager, ServiceRequestType.CloudFront) { menuProductsDto ->
                    menuProductsDto.toProducts()
                }
        } else Either.Left(NetworkFailure.NoInternetConnection)
    }

    override suspend fun retrieveMenuCombos(
        categoryId: String
    ): Either<Failure, List<MenuCombo>> {
        return if (networkStatusChecker.isOnline()) {
            apiCloudFront.retrieveMenuCombos(categoryId)
                .executeAndGetBaseApiResponse(analyticsManager, ServiceRequestType.CloudFront) { menuProductsDto ->
                    menuProductsDto.toCombos()
                }
        } else Either.Left(NetworkFailure.NoInternetConnection)
    }
}

/**
 * Executes the call on [dispatcher], validates the base API response and maps its content with [toDomain].
 * Network errors are reported to analytics, logged and mapped to a [Failure].
 */
private suspend inline fun <T, R : BaseApiResponse<T>, Z> Call<R>.executeAndGetBaseApiResponse(
    analyticsManager: AnalyticsManager,
    serviceType: ServiceRequestType,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    noinline toDomain: (T) -> Z
): Either<Failure, Z> = withContext(dispatcher) {
    // Unwrapping happens in two stages. A Left from catchEitherResponse is a transport error. A
    // Right still passes through manageBaseApiResponse, and its Left is returned unchanged,
    // without the analytics and logging done in the branch below.
    when (val response = catchEitherResponse()) {
        is Either.Right -> when (val baseResponse = response.value.manageBaseApiResponse(serviceType, analyticsManager)) {
            is Either.Right -> toDomain(baseResponse.value).right()
            is Either.Left -> baseResponse.value.left()
        }
        is Either.Left -> {
            val error = response.value
            // Only the transport-error branch reports here, using the numeric error code.
            OtherCrashlyticsError(error.codeInt).log(analyticsManager)
            Timber.e(error)
            // The error code and message together select the Failure returned to the caller, so
            // the call never throws for these errors.
            NetworkFailureMapper(error.codeInt, error.message).get().left()
        }
    }
}
