/*
 * Builds the UI model for the help chat from the chat-support configuration, choosing between two
 * shapes. When the Salesforce flag is set, it fills the Salesforce URL, ids and pre-chat fields.
 * Otherwise it only appends the user's mcId to the plain support URL.
 */
package com.norvevex.mcdonalds.user_ui.mappers.phone

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.ChatSupport
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.PreChatFieldKey
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.chatSupportUriAppendMcId

import javax.inject.Inject

/**
 * Injectable with no dependencies. Its mapping is a member extension, so callers need the instance
 * in scope, for example inside with(mapper).
 */
class ChatSupportMapper @Inject constructor() {

    /**
     * mcId and countryCode are optional. When absent, they become empty strings in the pre-chat
     * map.
     */
    fun ChatSupport.toChatSupport(
        mcId: String? = null,
        countryCode: String? = null,
    ): ChatSupportUi {
        // The Salesforce branch reads chatSalesforce directly.
        return if (activeSalesforceSupport.orFalse()) {
            ChatSupportUi(
                chatSupportUri = chatSalesforce.urlChatSalesforce,
                logoChatSupport = logoChatSupport,
                nameChatSupport = nameChatSupport,
                organizationId = chatSalesforce.organizationId,
                developerName = chatSalesforce.developerName,
                isSalesforce = true,
                preChatFields = PreChatFieldKey.entries.associateWith { field ->
                    when (field) {
                        // The map has one entry for every PreChatFieldKey value, and the
                        // exhaustive when means a new key fails to compile until it gets a branch
                        // here.
                        PreChatFieldKey.IDENTIFICADOR_CLIENTE -> mcId.orEmpty()
                        PreChatFieldKey.CODIGO_PAIS -> countryCode.orEmpty()
                    }
                },
            )
        } else {
            // The non-Salesforce shape sets no organization, developer name or pre-chat fields, so
            // those keep ChatSupportUi's defaults.
            ChatSupportUi(
                chatSupportUri = chatSupportUriAppendMcId(urlSupport, mcId),
                logoChatSupport = logoChatSupport,
                nameChatSupport = nameChatSupport,
            )
        }
    }
}
