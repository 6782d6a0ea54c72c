/*
 * Wraps the payment network calls and points each one at the ecommerce API URL, which is read from
 * the configuration cache on every call. It also keeps a cached list of enrolled payment methods
 * in step with those calls. Lists fetched from the network keep the cached selection, matched by
 * vaulted token. Successful enrollment and payment clear the cache, and payment then refetches it.
 * Unenrollment drops one token, and selection changes flags locally without any network call.
 */
package com.norvevex.mcdonalds.payments_data.repositories

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.payments_data.datasources.PaymentCacheDataSource
import com.norvevex.mcdonalds.payments_data.datasources.PaymentsNetworkDataSource
import com.norvevex.mcdonalds.payments_domain.models.yuno.CheckoutSession
import com.norvevex.mcdonalds.payments_domain.models.yuno.CheckoutSessionBody
import com.norvevex.mcdonalds.payments_domain.models.yuno.CheckoutSessionRequest
import com.norvevex.mcdonalds.payments_domain.models.yuno.CustomerSession
import com.norvevex.mcdonalds.payments_domain.models.yuno.EnrollmentBody
import com.norvevex.mcdonalds.payments_domain.models.yuno.PaymentTokenBody
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentMethod
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentResult

class PaymentsRepository(
    private val dataSource: PaymentsNetworkDataSource,
    private val configCache: ConfigurationCache,
    private val paymentCache: PaymentCacheDataSource
) {
    /**
     * This is a getter, so a configuration change takes effect on the next call instead of being
     * fixed at construction.
     */
    private val paymentApiUrl: String
        get() = configCache.configuration.countryConfiguration.ecommerceApiUrl

    suspend fun getCustomerSession(): Either<Failure, CustomerSession> {
        return dataSource.getCustomerSession(paymentApiUrl)
    }

    suspend fun getCheckoutSession(checkoutSessionBody: CheckoutSessionRequest): Either<Failure, CheckoutSession> {
        return dataSource.getCheckoutSession(paymentApiUrl, checkoutSessionBody)
    }

    suspend fun getCheckoutPaymentMethods(checkoutSessionBody: CheckoutSessionBody): Either<Failure, List<YunoPaymentMethod>> {
        // This reads the cached selection before the fetch so the user's choice carries over; this
        // method never writes the cache.
        val selectedMethod = paymentCache.paymentMethods.firstOrNull { it.selected }

        return dataSource.getCheckoutPaymentMethods(paymentApiUrl, checkoutSessionBody).map { listEither ->
            listEither.map { method ->
                if (selectedMethod == null) {
                    // With no cached selection, a null flag becomes false and a server-set true
                    // stays.
                    method.copy(selected = method.selected.orFalse())
                } else {
                    // If the cached selection has token "A", then fetched A becomes selected and B
                    // does not, whatever the server sent.
                    method.copy(selected = selectedMethod.vaultedToken == method.vaultedToken)
                }
            }
        }
    }

    suspend fun enrollCard(enrollment: EnrollmentBody): Either<Failure, CustomerSession> {
        dataSource.enrollCard(paymentApiUrl, enrollment).onRight {
            // Emptying the cache means the next fetch finds no selection, so the server's flags
            // apply.
            paymentCache.paymentMethods = emptyList()
        }.let { return it }
    }

    suspend fun getEnrolledPaymentMethods(): Either<Failure, List<YunoPaymentMethod>> {
        val selectedMethod = paymentCache.paymentMethods.firstOrNull { it.selected }

        val methods = dataSource.getEnrolledPaymentMethods(paymentApiUrl).map { listEither ->
            listEither.map { method ->
                if (selectedMethod == null) {
                    method.copy(selected = method.selected.orFalse())
                } else {
                    method.copy(selected = selectedMethod.vaultedToken == method.vaultedToken)
                }
            }
        }

        // On failure getOrNull yields null, so the cache becomes empty and the previous selection
        // is lost.
        paymentCache.paymentMethods = methods.getOrNull().orEmpty()

        return methods
    }

    suspend fun startPayment(paymentTokens: PaymentTokenBody): Either<Failure, YunoPaymentResult> {
        dataSource.startPayment(paymentApiUrl, paymentTokens).onRight {
            // The cache is emptied first, so the refetch below keeps the server's flags. The
            // refetch result is ignored, and the payment result is still returned.
            paymentCache.paymentMethods = emptyList()

            // Reload the enrolled payment methods into the cache
            getEnrolledPaymentMethods()
        }.let { return it }
    }

    suspend fun unenrollmentPaymentMethod(vaultedToken: String): Either<Failure, CustomerSession> {
        dataSource.unenrollmentPaymentMethod(paymentApiUrl, vaultedToken).onRight {
            // Only the cached copy is filtered; nothing is refetched.
            paymentCache.paymentMethods =
                paymentCache.paymentMethods.filter { it.vaultedToken != vaultedToken }
        }.let { return it }
    }

    fun setSelectedPaymentMethodUseCase(vaultedToken: String) {
        // An unknown token deselects every method; an empty cache stays empty.
        paymentCache.paymentMethods = paymentCache.paymentMethods.map { method ->
            method.copy(selected = method.vaultedToken == vaultedToken)
        }
    }
}
