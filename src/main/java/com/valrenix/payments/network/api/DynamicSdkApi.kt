package com.valrenix.payments.network.api

import com.valrenix.components.dtos.ScreenDTO
import com.valrenix.payments.network.services.dynamicSdk.DynamicSdkServices

import io.reactivex.Scheduler
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response

class DynamicSdkApi(
    private val services: DynamicSdkServices
) : BaseApi() {

    /**
     * Unlike the dynamic requests, this call maps the reply to a ScreenDTO.
     */
    fun getPaymentMethodsScreen(
        checkoutSession: String,
        scheduler: Scheduler? = null
    ): Single<ScreenDTO> {
        return subscribe(
            single = services.getPaymentMethodsScreen(checkoutSessionCode = checkoutSession),
            scheduler = scheduler
        )
    }

    // Use this API method when there are GET calls to the interface provided URL
    // and no other custom variables from the interface are needed to add to the request
    // for example: metadata, headers, path variables, query params, etc
    fun dynamicGetRequest(
        url: String,
        scheduler: Scheduler? = null
    ): Single<Response<ResponseBody>> {
        // The raw Response is returned, not a parsed body, so callers must check the HTTP status
        // and read the ResponseBody themselves.
        return subscribe(
            single = services.dynamicGetRequest(url = url),
            scheduler = scheduler
        )
    }

    // Use this API method when there are POST calls to the interface provided URL
    // and no other custom variables from the interface are needed to add to the request
    // for example: metadata, headers, path variables, query params, etc
    fun dynamicPostRequest(
        url: String,
        body: String,
        scheduler: Scheduler? = null
    ): Single<Response<ResponseBody>> {
        // The body is passed as a String with no encoding here; any serialization must happen
        // before the call.
        return subscribe(
            single = services.dynamicPostRequest(url = url, body = body),
            scheduler = scheduler
        )
    }
}
