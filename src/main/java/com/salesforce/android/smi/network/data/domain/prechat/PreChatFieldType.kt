package com.salesforce.android.smi.network.data.domain.prechat

/** The input a pre-chat field takes; the names are those of the remote configuration's field types. */
enum class PreChatFieldType {
    Text,
    Email,
    Phone,
    Number,
    Checkbox,
    ChoiceList
}
