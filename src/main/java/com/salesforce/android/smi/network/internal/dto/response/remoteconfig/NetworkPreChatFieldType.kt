package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

/** A pre-chat field's type as the remote configuration names it. */
enum class NetworkPreChatFieldType {
    Text,
    Email,
    Phone,
    Number,
    Checkbox,
    ChoiceList
}
