/*
 * Asks the ecommerce backend to price a cart and returns the outcome as an Either of Failure or
 * CartCalculateTotalPrices. The connectivity check comes first. Only when online is the cart, with
 * any promotion, tip, engine flag and area, mapped into a request body and sent to the orders cart
 * endpoint. The result is then sorted into three outcomes on the IO dispatcher: a successful body
 * mapped to total prices, an error status passed to manageError, or a failed call logged to
 * analytics and Timber and mapped to a network failure.
 */
package com.norvevex.mcdonalds.cart_ui.datasource_impl

import arrow.core.Either

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.cart_data.datasource.CartRemoteEcommerceDataSource
import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.cart_domain.cart.CartCalculateTotalPrices
import com.norvevex.mcdonalds.cart_domain.tip.CartTipCreation
import com.norvevex.mcdonalds.cart_ui.api.mappers.toCartTotalPrices
import com.norvevex.mcdonalds.cart_ui.data_mappers.toNewCalculatePrices
import com.norvevex.mcdonalds.cart_ui.services.CartEcommerceApiService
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

class CartRemoteEcommerceDataSourceImpl(
    private val cartEcommerceApiService: CartEcommerceApiService,
    private val networkStatusChecker: NetworkStatusChecker,
    private val analyticsManager: AnalyticsManager
) : CartRemoteEcommerceDataSource {

    override suspend fun getCalculatedPrices(
        ecommerceApiUrl: String,
        cart: Cart,
        promotion: PromotionItem?,
        tip: CartTipCreation?,
        isNewEngineOnline: Boolean,
        areaId: String
    ): Either<Failure, CartCalculateTotalPrices> {
        // When offline, this returns NoInternetConnection at once, without building or sending the
        // request.
        return if (networkStatusChecker.isOnline()) {

            // The path is added by plain string concatenation, so a base of ".../api" becomes
            // ".../api/orders/cart".
            val call = cartEcommerceApiService.getCalculatedPrices(
                ecommerceApiUrl = ecommerceApiUrl.plus("/orders/cart"),
                body = cart.toNewCalculatePrices(promotion, tip, isNewEngineOnline, areaId)
            )

            // catchEitherResponse and the mapping of its result run on Dispatchers.IO, not on the
            // caller's dispatcher.
            withContext(Dispatchers.IO) {
                call.catchEitherResponse(). run {
                     when (this) {
                        is Either.Right -> {
                            if (this.value.isSuccessful) {
                                // A successful status with a null body still counts as a failure
                                // and comes back as Failure.EmptyResponse.
                                this.value.body()?.let {
                                    Either.Right(it.toCartTotalPrices())
                                } ?: Either.Left(Failure.EmptyResponse)
                            } else {
                                Either.Left(manageError(this.value, ServiceRequestType.Ecommerce, analyticsManager))
                            }
                        }
                        is Either.Left -> {
                            // The error code is logged to analytics before it is mapped, so the
                            // failure is still reported even though the caller only sees the
                            // mapped Failure.
                            OtherCrashlyticsError(this.value.codeInt).log(analyticsManager)
                            Timber.e(this.value)
                            Either.Left(NetworkFailureMapper(this.value.codeInt, this.value.message).get())
                        }
                    }
                }
            }
        } else {
            Either.Left(NetworkFailure.NoInternetConnection)
        }
    }
}
