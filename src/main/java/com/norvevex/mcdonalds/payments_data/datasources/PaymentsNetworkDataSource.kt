/*
 * Declares the suspending network calls of the payment flow: listing checkout and enrolled payment
 * methods, opening customer and checkout sessions, starting a payment, and enrolling or
 * unenrolling a card. Every call takes the payment API URL as its first argument and reports
 * either a Failure or its result through Either.
 */
package com.norvevex.mcdonalds.payments_data.datasources

import arrow.core.Either

import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.payments_domain.models.yuno.CheckoutSession
import com.norvevex.mcdonalds.payments_domain.models.yuno.CheckoutSessionBody
import com.norvevex.mcdonalds.payments_domain.models.yuno.CheckoutSessionRequest
import com.norvevex.mcdonalds.payments_domain.models.yuno.CustomerSession
import com.norvevex.mcdonalds.payments_domain.models.yuno.EnrollmentBody
import com.norvevex.mcdonalds.payments_domain.models.yuno.PaymentTokenBody
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentMethod
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentResult

interface PaymentsNetworkDataSource {
    /**
     * Checkout methods need a session body, unlike the enrolled-methods call below, which takes
     * only the URL.
     */
    suspend fun getCheckoutPaymentMethods(
        paymentApiUrl: String,
        checkoutSessionBody: CheckoutSessionBody,
    ): Either<Failure, List<YunoPaymentMethod>>

    suspend fun getEnrolledPaymentMethods(
        paymentApiUrl: String,
    ): Either<Failure, List<YunoPaymentMethod>>

    suspend fun getCustomerSession(
        paymentApiUrl: String,
    ): Either<Failure, CustomerSession>

    suspend fun startPayment(
        paymentApiUrl: String,
        paymentTokens: PaymentTokenBody,
    ): Either<Failure, YunoPaymentResult>

    /**
     * Unenrolls by vaulted token and, like enrollCard, yields a CustomerSession on success.
     */
    suspend fun unenrollmentPaymentMethod(
        paymentApiUrl: String,
        vaultedToken: String,
    ): Either<Failure, CustomerSession>

    suspend fun enrollCard(
        paymentApiUrl: String,
        enrollment: EnrollmentBody,
    ): Either<Failure, CustomerSession>

    suspend fun getCheckoutSession(
        paymentApiUrl: String,
        checkoutSessionRequest: CheckoutSessionRequest,
    ): Either<Failure, CheckoutSession>
}
