/*
 * Fetches cart prices from a remote ecommerce service and returns either a Failure or a domain
 * price model. Both operations follow one path: check connectivity, map the domain cart with
 * promotion, tip and flags into a request body, build a call against a path under the given base
 * URL, then run it on the IO dispatcher and translate the outcome. A successful response with a
 * body becomes a Right; an empty body, an unsuccessful status or a caught transport error each
 * become a Left. Transport errors are also logged to analytics and Timber, while unsuccessful
 * responses go through manageError with the analytics manager.
 */
package com.norvevex.mcdonalds.cart_ui.datasource_impl

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.cart_data.datasource.CartEcommerceDataSource
import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.cart_domain.cart.CartCalculateTotalPrices
import com.norvevex.mcdonalds.cart_domain.cart.CartPrices
import com.norvevex.mcdonalds.cart_domain.tip.CartTipCreation
import com.norvevex.mcdonalds.cart_ui.api.mappers.toCartPrices
import com.norvevex.mcdonalds.cart_ui.api.mappers.toCartTotalPrices
import com.norvevex.mcdonalds.cart_ui.data_mappers.toApiTotalPricesCreation
import com.norvevex.mcdonalds.cart_ui.data_mappers.toNewCalculatePrices
import com.norvevex.mcdonalds.cart_ui.services.CartEcommerceApiService
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.errors.manageError
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Holds only its injected collaborators, so no state carries over between calls.
 */
class CartEcommerceDataSourceImpl(
    private val cartEcommerceApiService: CartEcommerceApiService,
    private val networkStatusChecker: NetworkStatusChecker,
    private val analyticsManager: AnalyticsManager
) : CartEcommerceDataSource {

    override suspend fun getPrices(
        ecommerceApiUrl: String?,
        cart: Cart?,
        promotion: PromotionItem?,
        tip: CartTipCreation?,
        isNewEngineOnline: Boolean,
        currencyConfig: CurrencyConfig?,
        limitOrderProduct: Int?
    ): Either<Failure, CartPrices> {
        // Returning here comes before any request body is mapped or anything is logged, so an
        // offline device produces no analytics event.
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }
        // The call object is built on the caller's dispatcher; only catchEitherResponse below runs
        // on the IO dispatcher.
        val call = cartEcommerceApiService.getPrices(
            "$ecommerceApiUrl/orders/prices",
            cart.toApiTotalPricesCreation(promotion, tip, isNewEngineOnline)
        )
        // Executes the request on the IO dispatcher and maps the response or the network error
        return withContext(Dispatchers.IO) {
            when (val response = call.catchEitherResponse()) {
                is Either.Right -> {
                    val value = response.value
                    if (value.isSuccessful) {
                        // A successful status with a null body is reported as
                        // Failure.EmptyResponse rather than as empty prices.
                        value.body()?.let { it.toCartPrices().right() }
                            ?: Failure.EmptyResponse.left()
                    } else {
                        // For an unsuccessful status, manageError builds the returned Failure and
                        // is given the analytics manager, tagged as an Ecommerce request.
                        value.manageError(ServiceRequestType.Ecommerce, analyticsManager).left()
                    }
                }
                is Either.Left -> {
                    val error = response.value
                    // A transport error is recorded twice, as an OtherCrashlyticsError carrying
                    // its numeric code and through Timber, before NetworkFailureMapper turns that
                    // code and message into the returned Failure.
                    OtherCrashlyticsError(error.codeInt).log(analyticsManager)
                    Timber.e(error)
                    NetworkFailureMapper(error.codeInt, error.message).get().left()
                }
            }
        }
    }

    /**
     * Follows the same steps as getPrices but posts to the cart path, and the request body also
     * carries areaId and isCartV2Enabled.
     */
    override suspend fun getCalculatedPrices(
        ecommerceApiUrl: String?,
        cart: Cart?,
        promotion: PromotionItem?,
        tip: CartTipCreation?,
        isNewEngineOnline: Boolean,
        areaId: String?,
        currencyConfig: CurrencyConfig?,
        limitOrderProduct: Int?,
        isCartV2Enabled: Boolean,
    ): Either<Failure, CartCalculateTotalPrices> {
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }
        val call = cartEcommerceApiService.getCalculatedPrices(
            "$ecommerceApiUrl/orders/cart",
            cart.toNewCalculatePrices(
                promotion, tip, isNewEngineOnline, areaId, isCartV2Enabled
            )
        )
        // Executes the request on the IO dispatcher and maps the response or the network error
        return withContext(Dispatchers.IO) {
            when (val response = call.catchEitherResponse()) {
                is Either.Right -> {
                    val value = response.value
                    if (value.isSuccessful) {
                        // The response body is mapped with toCartTotalPrices into
                        // CartCalculateTotalPrices instead of CartPrices.
                        value.body()?.let { it.toCartTotalPrices().right() }
                            ?: Failure.EmptyResponse.left()
                    } else {
                        value.manageError(ServiceRequestType.Ecommerce, analyticsManager).left()
                    }
                }
                is Either.Left -> {
                    // Error handling here matches getPrices, so a change to failure mapping or
                    // logging must be made in both methods to keep them consistent.
                    val error = response.value
                    OtherCrashlyticsError(error.codeInt).log(analyticsManager)
                    Timber.e(error)
                    NetworkFailureMapper(error.codeInt, error.message).get().left()
                }
            }
        }
    }

}
