/*
 * Fetches combos, products and categories through CloudFrontApiService and returns each result as
 * an Arrow Either of Failure or domain models. All three methods follow the same path. They check
 * connectivity first, wrap the service call with catchResponse, and log and convert any Left to a
 * Failure. A received response then goes through either(), so it can still yield a logged Failure.
 * On success each API entity is mapped to its domain type, keeping the list order.
 */
package com.torravio.mcdonalds.core.network.cloudfront

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.torravio.mcdonalds.core.domain.entities.products.Category
import com.torravio.mcdonalds.core.domain.entities.products.Combo
import com.torravio.mcdonalds.core.domain.entities.products.Product
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.network.catchResponse
import com.torravio.mcdonalds.core.network.either
import com.torravio.mcdonalds.core.network.entities.log
import com.torravio.mcdonalds.core.network.entities.toFailure
import com.torravio.mcdonalds.core.network.entities.response.products.toCategory
import com.torravio.mcdonalds.core.network.entities.response.products.toCombo
import com.torravio.mcdonalds.core.network.entities.response.products.toProduct
import com.torravio.mcdonalds.core.network.service.CloudFrontApiService
import com.torravio.mcdonalds.core.repository.datasource.ProductNetworkDataSource
import com.torravio.mcdonalds.core.utils.ConnectionUtils

class ProductNetworkDataSourceImp(
    private val cloudFrontApiService: CloudFrontApiService,
    private val connectionUtils: ConnectionUtils
) : ProductNetworkDataSource {

    /**
     * This gives a Left when the device is offline, when the call fails or when the received
     * response unwraps to an error. Only a full success yields Right with the mapped combos.
     */
    override fun retrieveComboListByCategory(categoryId: String):
            Either<Failure, List<Combo>> =

        if (!connectionUtils.hasInternetConnection()) {
            // The connectivity check runs before any request, so while offline nothing is sent and
            // nothing is logged.
            Left(Failure.NoInternetConnection)
        } else {

            
                cloudFrontApiService.getCombos(categoryId)
            .catchResponse().let { response ->
                when (response) {
                    is Left -> {
                        // A failure from catchResponse is logged on its own and then turned into a
                        // domain Failure.
                        response.value.log()
                        Left(response.value.toFailure())
                    }
                    is Right -> {
                        // either() splits the received response into a second Either, so a
                        // delivered response can still end as a Left.
                        response.value.either().let {

                            // An empty payload list gives Right(emptyList()), and every ApiCombo
                            // becomes one Combo through toCombo.
                            when (it) {
                                is Left -> {
                                    // The error is logged together with the whole response, so the
                                    // report keeps the response's details.
                                    it.value.log(response.value)
                                    Left(it.value.toFailure())
                                }
                                is Right -> Right(it.value.map { apiCombo -> apiCombo.toCombo() })
                            }
                        }
                    }
                }
            }

        }

    /**
     * This follows the same pipeline as retrieveComboListByCategory, but calls getProducts and
     * maps each item with toProduct.
     */
    override fun retrieveProductListByCategory(categoryId: String):
            Either<Failure, List<Product>> =

        if (!connectionUtils.hasInternetConnection()) {
            Left(Failure.NoInternetConnection)
        } else {

            
                cloudFrontApiService.getProducts(categoryId)
            .catchResponse().let { response ->
                when (response) {
                    is Left -> {
                        // This is the call-level failure branch, handled exactly as in the combo
                        // method.
                        response.value.log()
                        Left(response.value.toFailure())
                    }
                    is Right -> {
                        response.value.either().let {

                            when (it) {
                                is Left -> {
                                    // The unwrapped error is logged with the response it came from
                                    // before it is converted.
                                    it.value.log(response.value)
                                    Left(it.value.toFailure())
                                }
                                is Right -> Right(it.value.map { apiProduct -> apiProduct.toProduct() })
                            }
                        }
                    }
                }
            }

        }

    /**
     * This follows the same pipeline without an argument, calling retrieveCategories and mapping
     * each ApiCategory through toCategory.
     */
    override fun retrieveCategories():
            Either<Failure, List<Category>> =

        if (!connectionUtils.hasInternetConnection()) {
            Left(Failure.NoInternetConnection)
        } else {

            
                cloudFrontApiService.retrieveCategories()
            .catchResponse().let { response ->
                when (response) {
                    is Left -> {
                        // Call failures are logged and converted just as in the other two methods.
                        response.value.log()
                        Left(response.value.toFailure())
                    }
                    is Right -> {
                        response.value.either().let {

                            when (it) {
                                is Left -> {
                                    // A response-level error is logged with its response, then
                                    // turned into a Failure.
                                    it.value.log(response.value)
                                    Left(it.value.toFailure())
                                }
                                is Right -> Right(it.value.map { apiCategory -> apiCategory.toCategory() })
                            }
                        }
                    }
                }
            }

        }
}
