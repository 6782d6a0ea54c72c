package com.salesforce.android.smi.network.data.domain.prechat

/**
 * A field of a deployment's pre-chat form: how it is shown and checked, and what the user (or a hidden-values
 * provider, for a hidden field) put in it.
 */
interface PreChatField {
    val name: String
    val order: Int
    val labels: PreChatLabels
    val type: PreChatFieldType
    val required: Boolean
    val maxLength: Int
    var userInput: String
    var errorType: PreChatErrorType
    val isHidden: Boolean
}
