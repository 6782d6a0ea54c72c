package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

// Holds the choice lists and the dependencies between their values.
@JsonClass(generateAdapter = true)
internal data class NetworkChoiceListConfiguration(
    val choiceList: List<NetworkChoiceList>,
    val choiceListValueDependencies: List<NetworkChoiceListValueDependency>
)
