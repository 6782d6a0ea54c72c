package com.norvevex.mcdonalds.payments_ui.datasources

import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.payments_data.datasources.PaymentsNetworkDataSource
import com.norvevex.mcdonalds.payments_domain.models.yuno.CheckoutSession
import com.norvevex.mcdonalds.payments_domain.models.yuno.CheckoutSessionBody
import com.norvevex.mcdonalds.payments_domain.models.yuno.CheckoutSessionRequest
import com.norvevex.mcdonalds.payments_domain.models.yuno.CustomerSession
import com.norvevex.mcdonalds.payments_domain.models.yuno.EnrollmentBody
import com.norvevex.mcdonalds.payments_domain.models.yuno.PaymentTokenBody
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentMethod
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentResult
import com.norvevex.mcdonalds.payments_ui.datasources.extensions.toData
import com.norvevex.mcdonalds.payments_ui.datasources.extensions.toDomain
import com.norvevex.mcdonalds.payments_ui.services.ApiPaymentsService
import com.norvevex.mcdonalds.payments_ui.services.UnrollmentPaymentMethodBody
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.execute.execute
import timber.log.Timber

/**
 * Holds only the injected service and analytics manager; both are passed through unchanged to
 * every request.
 */
class PaymentsNetworkDataSourceImp(
    private val paymentsService: ApiPaymentsService,
    private val analyticsManager: AnalyticsManager
): PaymentsNetworkDataSource {
    /**
     * The base is joined with a literal slash, so a paymentApiUrl of "base" becomes
     * "base/payments/customer-session"; a base that already ends in a slash yields a doubled
     * slash.
     */
    override suspend fun getCustomerSession(paymentApiUrl: String): Either<Failure, CustomerSession> {
        return paymentsService.getCustomerSession("$paymentApiUrl/payments/customer-session").execute(
            serviceType = ServiceRequestType.Ecommerce,
            analyticsManager = analyticsManager,
            toDomain = {
                it.toDomain()
            }
        )
    }

    override suspend fun getCheckoutSession(
        paymentApiUrl: String,
        checkoutSessionRequest: CheckoutSessionRequest,
    ): Either<Failure, CheckoutSession> {
        // The domain request is converted with toData before sending, so the service receives its
        // own body model rather than the domain type.
        return paymentsService.getCheckoutSession(
            "$paymentApiUrl/payments/checkout-session",
            body = checkoutSessionRequest.toData(),
        ).execute(
            serviceType = ServiceRequestType.Ecommerce,
            analyticsManager = analyticsManager,
            toDomain = {
                it.toDomain()
            }
        )
    }


    /**
     * Posts the checkout session body and maps the response into a list of YunoPaymentMethod.
     */
    override suspend fun getCheckoutPaymentMethods(
        paymentApiUrl: String,
        checkoutSessionBody: CheckoutSessionBody
    ): Either<Failure, List<YunoPaymentMethod>> {
        return paymentsService.getPaymentMethods(
            "$paymentApiUrl/payments/checkout-payment-methods",
            checkoutSessionBody.toData()
        ).execute(
            serviceType = ServiceRequestType.Ecommerce,
            analyticsManager = analyticsManager,
            toDomain = {
                it.toDomain()
            }
        )
    }

    /**
     * Returns a CustomerSession, the same result type as getCustomerSession and
     * unenrollmentPaymentMethod, rather than a record of the enrolled card.
     */
    override suspend fun enrollCard(
        paymentApiUrl: String,
        enrollment: EnrollmentBody
    ): Either<Failure, CustomerSession> {
        return paymentsService.enrollCard(
            "$paymentApiUrl/payments/enrollment",
            enrollment.toData()
        ).execute(
            serviceType = ServiceRequestType.Ecommerce,
            analyticsManager = analyticsManager,
            toDomain = {
                it.toDomain()
            }
        )
    }

    /**
     * Takes no body; the endpoint is derived from the base URL alone.
     */
    override suspend fun getEnrolledPaymentMethods(
        paymentApiUrl: String
    ): Either<Failure, List<YunoPaymentMethod>> {
        return paymentsService.getEnrolledPaymentMethods(
            "$paymentApiUrl/payments/customer-payment-methods"
        ).execute(
            serviceType = ServiceRequestType.Ecommerce,
            analyticsManager = analyticsManager,
            toDomain = {
                it.toDomain()
            }
        )
    }

    override suspend fun startPayment(paymentApiUrl:String, paymentTokens: PaymentTokenBody): Either<Failure, YunoPaymentResult> {
        // The mapping lambda logs the raw response, maps it, logs the mapped result, then returns
        // that result, so the debug output does not change what execute receives.
        return paymentsService.startPayment("$paymentApiUrl/payments/start-payment", body = paymentTokens.toData()).execute(
            serviceType = ServiceRequestType.Ecommerce,
            analyticsManager = analyticsManager,
            toDomain =  {
                Timber.d("YunoFlow : PaymentsNetworkDataSourceImp -> startPayment --> $it")
                val ret = it.toDomain()
                Timber.d("YunoFlow : PaymentsNetworkDataSourceImp -> startPayment --> $ret")
                ret
            }
        )
    }

    override suspend fun unenrollmentPaymentMethod(
        paymentApiUrl: String,
        vaultedToken: String
    ): Either<Failure, CustomerSession> {
        // The vaulted token is sent as the paymentMethodId field of the unenroll body, and the
        // reply is mapped to a CustomerSession.
        return paymentsService.unenrollment(
            "$paymentApiUrl/payments/unenroll",
            UnrollmentPaymentMethodBody(
                paymentMethodId = vaultedToken
            )
        ).execute(
            serviceType = ServiceRequestType.Ecommerce,
            analyticsManager = analyticsManager,
            toDomain = {
                it.toDomain()
            }
        )
    }

}
