/*
 * Models pre-chat form items as a sealed type, so a when over Field, Footer and Header is
 * exhaustive.
 */
package com.salesforce.android.smi.network.data.domain.prechat

import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

/**
 * Each construction draws a new UUID, so two elements built from the same field get different
 * itemIds.
 */
sealed class PreChatFormElement(override val itemId: String) : FormFieldItem {
    class Field(val preChatField: PreChatField) :
        PreChatFormElement("pre-chat-field-${UUID.randomUUID()}")

    class Footer(val termsAndConditions: TermsAndConditions) :
        PreChatFormElement("pre-chat-footer-${UUID.randomUUID()}")

    class Header(val isEnabled: Boolean) :
        PreChatFormElement("pre-chat-header-${UUID.randomUUID()}")
}
