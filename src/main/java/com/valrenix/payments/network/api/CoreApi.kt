/*
 * Exposes the core checkout and SDK calls of CoreServices as Rx streams. Every method builds one
 * service call from its arguments and hands it, with an optional Scheduler, to the subscribe
 * helper, returning what that gives back. The reads yield typed results: SDK configuration,
 * checkout session config, 3-D Secure setup, SDK settings and event log config. Sending events
 * goes through the completable overload instead. Only the services reference is held, so the calls
 * share no state in this class.
 */
package com.valrenix.payments.network.api

import com.valrenix.payments.network.services.core.CoreServices
import com.valrenix.payments.network.services.core.models.CardInformationThreeDSecureDTO
import com.valrenix.payments.network.services.core.models.CheckoutSessionConfigDTO
import com.valrenix.payments.network.services.core.models.EventLogConfigDTO
import com.valrenix.payments.network.services.core.models.EventsBodyDTO
import com.valrenix.payments.network.services.core.models.SDKInformationDTO
import com.valrenix.payments.network.services.core.models.SdkSettingsDTO
import com.valrenix.payments.network.services.core.models.ThreeDSecureSetupDTO

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

import retrofit2.http.Body

class CoreApi internal constructor(
    private val services: CoreServices
): BaseApi() {

    /// Service to get SDK information
    fun getConfiguration(
        scheduler: Scheduler? = null
    ): Single<SDKInformationDTO> {
        return subscribe(
            single = services.configurationService(),
            scheduler = scheduler
        )
    }

    /**
     * Internal, so only code in this module can fetch a session's configuration; paymentMethodType
     * defaults to null and is passed through unchanged.
     */
    internal fun getCheckoutSessionConfig(
        checkoutSession: String,
        paymentMethodType: String? = null,
        scheduler: Scheduler? = null
    ): Single<CheckoutSessionConfigDTO> {
        return subscribe(
            single = services.getCheckoutSessionConfig(
                checkoutSession = checkoutSession,
                paymentMethodType = paymentMethodType
            ),
            scheduler = scheduler
        )
    }

    fun getThreeDSecureSetup(
        checkoutSession: String,
        @Body cardInformation: CardInformationThreeDSecureDTO,
        scheduler: Scheduler? = null
    ): Single<ThreeDSecureSetupDTO> {
        return subscribe(
            single = services.getThreeDSecureSetup(
                checkoutSession = checkoutSession,
                cardInformation = cardInformation
            ),
            scheduler = scheduler
        )
    }

    /**
     * Returns a Completable rather than a Single, so the caller learns only whether the upload
     * finished or failed, with no response body to read.
     */
    fun sendEvents(
        events: EventsBodyDTO,
        scheduler: Scheduler? = null
    ): Completable {
        return subscribe(
            completable = services.sendEvents(
                events = events
            ),
            scheduler = scheduler
        )
    }

    fun getSdkSettings(
        checkoutSession: String,
        scheduler: Scheduler? = null
    ): Single<SdkSettingsDTO> {
        return subscribe(
            single = services.getSdkSettings(
                checkoutSession = checkoutSession
            ),
            scheduler = scheduler
        )
    }

    /** Whether events and logs are sent, and the batch time, as the server configures them. */
    fun getEvenLogConfig(scheduler: Scheduler? = null): Single<EventLogConfigDTO> =
        subscribe(single = services.getEventLogConfig(), scheduler = scheduler)
}
