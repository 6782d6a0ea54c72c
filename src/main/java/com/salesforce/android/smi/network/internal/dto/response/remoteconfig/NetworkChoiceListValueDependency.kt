/*
 * Moshi's generated adapter reads one link from a parent choice-list value id to its dependent
 * child value id.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkChoiceListValueDependency(
    val parentChoiceListValueId: String,
    val childChoiceListValueId: String
)
