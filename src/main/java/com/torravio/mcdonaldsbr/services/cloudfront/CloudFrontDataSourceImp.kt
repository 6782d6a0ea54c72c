/*
 * Supplies menu categories, products and combos by calling ApiCloudFront and mapping the responses
 * to domain models. Each method first asks NetworkStatusChecker whether the device is online. When
 * offline, it returns Left(NetworkFailure.NoInternetConnection) without making a request. When
 * online, it passes the call to executeAndGetBaseApiResponse with analyticsManager, the MIDDLEWARE
 * request type and a lambda that converts the response body with the data mappers. All three
 * methods return Either, so callers get either a Failure or the mapped list.
 */
package com.torravio.mcdonaldsbr.services.cloudfront

import arrow.core.Either

import com.torravio.data.cloudfront.CloudFrontDataSource
import com.torravio.mcdonaldsbr.extensions.executeAndGetBaseApiResponse
import com.torravio.mcdonaldsbr.extensions.ServiceRequestType
import com.torravio.mcdonaldsbr.model.datamappers.toCategories
import com.torravio.mcdonaldsbr.model.datamappers.toCombos
import com.torravio.mcdonaldsbr.model.datamappers.toProducts
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCategory
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCombo
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuProduct
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure

class CloudFrontDataSourceImp(
    private val apiCloudFront: ApiCloudFront,
    val analyticsManager: AnalyticsManager,
    val networkStatusChecker: NetworkStatusChecker
) : CloudFrontDataSource {

    override suspend fun retrieveMenuProductCategories():
            Either<Failure, List<MenuCategory>> {
        // The offline check comes first, so no request is built or sent without a connection.
        return if (!networkStatusChecker.isOnline()) {
            Either.Left(NetworkFailure.NoInternetConnection)
        } else {
            // The mapping lambda turns the response body into categories; failure handling and
            // analytics reporting are left to executeAndGetBaseApiResponse.
            apiCloudFront.retrieveMenuProductCategories()
                .executeAndGetBaseApiResponse(
                    analyticsManager,
                    ServiceRequestType.MIDDLEWARE,
                ) { response ->
                    response.toCategories()
                }

        }
    }


    override suspend fun retrieveMenuProducts(
        categoryId: String
    ): Either<Failure, List<MenuProduct>> {
        return if (!networkStatusChecker.isOnline()) {
            Either.Left(NetworkFailure.NoInternetConnection)
        } else {
            // categoryId is passed to the API unchanged, and the response list is converted with
            // toProducts, which also converts any nested siblings.
            apiCloudFront.retrieveMenuProducts(categoryId)
                .executeAndGetBaseApiResponse(
                    analyticsManager,
                    ServiceRequestType.MIDDLEWARE
                ) { response ->
                    response.toProducts()
                }
        }
    }


    override suspend fun retrieveMenuCombos(categoryId: String):
            Either<Failure, List<MenuCombo>> {
        return if (!networkStatusChecker.isOnline()) {
            Either.Left(NetworkFailure.NoInternetConnection)
        } else {
            // Each combo in the response is converted through toCombos, which maps that combo's
            // items into MenuProduct objects.
            apiCloudFront.retrieveMenuCombos(categoryId)
                .executeAndGetBaseApiResponse(
                    analyticsManager,
                    ServiceRequestType.MIDDLEWARE
                ) { response ->
                    response.toCombos()
                }
        }
    }


}
