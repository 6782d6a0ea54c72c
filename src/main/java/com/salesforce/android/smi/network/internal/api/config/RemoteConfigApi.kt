/*
 * Declares Retrofit suspend GET calls for an embedded service's remote configuration and business
 * hours, each sent as query parameters on a path built from the companion's constants.
 */
package com.salesforce.android.smi.network.internal.api.config

import com.salesforce.android.smi.network.internal.dto.response.businesshours.NetworkBusinessHoursConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkRemoteConfiguration
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.Locale

/**
 * Class that is responsible for making Network Calls related to Rest Api Configuration.
 */
internal interface RemoteConfigApi {
    /**
     * The default language is taken from the device locale on each call, as a BCP 47 tag such as
     * en-US.
     */
    @GET("$EMBEDDED_SERVICE_ENDPOINT/v1/$CONFIG_ENDPOINT")
    suspend fun getRemoteConfiguration(
        @Query("esConfigName") esConfigName: String,
        @Query("orgId") orgId: String,
        @Query("language") language: String = Locale.getDefault().toLanguageTag()
    ): NetworkRemoteConfiguration

    /**
     * Takes the same two Strings as getRemoteConfiguration but in reverse order, so named
     * arguments keep them from being swapped.
     */
    @GET("$EMBEDDED_SERVICE_ENDPOINT/v1/$BUSINESS_HOURS_ENDPOINT")
    suspend fun getBusinessHours(
        @Query("orgId") orgId: String,
        @Query("esConfigName") esConfigName: String
    ): NetworkBusinessHoursConfiguration

    /**
     * These must stay const, because annotation arguments accept only compile-time constants.
     */
    companion object {
        const val EMBEDDED_SERVICE_ENDPOINT = "embeddedservice"
        const val CONFIG_ENDPOINT = "embedded-service-config"
        const val BUSINESS_HOURS_ENDPOINT = "businesshours"
    }
}
