package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

/** One pre-chat form of the remote configuration. */
internal data class NetworkPreChatConfiguration(
    val formFields: List<NetworkPreChatField>,
    val hiddenFormFields: List<NetworkPreChatField>
)
