/*
 * Declares the core endpoints as Retrofit methods. Paths are relative to the Retrofit base URL,
 * and the shared interceptor adds the key, environment and language headers. The Single results
 * carry the parsed body, and the Completable results report only success or failure.
 */
package com.valrenix.payments.network.services.core

import com.valrenix.payments.network.services.core.models.CardInformationThreeDSecureDTO
import com.valrenix.payments.network.services.core.models.CheckoutSessionConfigDTO
import com.valrenix.payments.network.services.core.models.EventLogConfigDTO
import com.valrenix.payments.network.services.core.models.EventsBodyDTO
import com.valrenix.payments.network.services.core.models.SDKInformationDTO
import com.valrenix.payments.network.services.core.models.SdkSettingsDTO
import com.valrenix.payments.network.services.core.models.ThreeDSecureSetupDTO
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface of the SDK's core endpoints: configuration, checkout session settings, 3DS
 * setup and the events of the flow. Each call is cold: nothing is sent until it is subscribed.
 */
internal interface CoreServices {

    /**
     * Takes no session, so it can run before any checkout exists.
     */
    @GET("sdk/configuration")
    fun configurationService(): Single<SDKInformationDTO>

    @GET("checkout/sessions/{checkout_session}/config")
    fun getCheckoutSessionConfig(
        @Path("checkout_session") checkoutSession: String,
        @Query("payment_method_type") paymentMethodType: String?
    ): Single<CheckoutSessionConfigDTO>

    /**
     * A POST because the card information travels in the body: a vaulted card's token or a new
     * card's data.
     */
    @POST("checkout/sessions/{checkout_session}/three-d-secure/setup")
    fun getThreeDSecureSetup(
        @Path("checkout_session") checkoutSession: String,
        @Body cardInformation: CardInformationThreeDSecureDTO
    ): Single<ThreeDSecureSetupDTO>

    /**
     * The whole batch goes in one request, and its response body is not read.
     */
    @POST("sdk/events")
    fun sendEvents(@Body events: EventsBodyDTO): Completable

    /**
     * The response may lack the sdk_settings block.
     */
    @GET("checkout/sessions/{checkout_session}/sdk-settings")
    fun getSdkSettings(@Path("checkout_session") checkoutSession: String): Single<SdkSettingsDTO>

    /**
     * The returned flags and batch interval decide whether events and logs are sent, and how
     * often.
     */
    @GET("sdk/events-logs/config")
    fun getEventLogConfig(): Single<EventLogConfigDTO>
}
