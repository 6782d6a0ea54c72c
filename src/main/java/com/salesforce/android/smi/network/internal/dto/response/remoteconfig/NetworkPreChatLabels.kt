/*
 * Holds a pre-chat field's display label; Moshi reads it through NetworkPreChatLabelsJsonAdapter.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPreChatLabels(val display: String)
