/*
 * Holds one choice list: a required id and its required, possibly empty, list of values.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkChoiceList(
    val choiceListId: String,
    val choiceListValues: List<NetworkChoiceListValues>
)
