/*
 * Holds the parsed remote configuration response: embedded service settings plus a numeric
 * timestamp.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkRemoteConfiguration(
    val embeddedServiceConfig: NetworkEmbeddedServiceConfig,
    val timestamp: Long
)
