/*
 * Maps a ChatSupport configuration to a ChatSupportUi for the help widget. When
 * activeSalesforceSupport is set, it builds a Salesforce chat from the chatSalesforce block with
 * prefilled pre-chat fields; otherwise it uses the plain support URL with mcId appended.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.ChatSupport
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.chatSupportUriAppendMcId
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.PreChatFieldKey

import javax.inject.Inject

class ChatSupportMapper @Inject constructor() {

    /**
     * Declared as a member extension, so callers need the mapper in scope, for example inside
     * with(mapper), to call it. Both arguments default to null.
     */
    fun ChatSupport.toChatSupport(
        mcId: String? = null, countryCode: String? = null
    ): ChatSupportUi {
        return if (activeSalesforceSupport.orFalse()) {
            ChatSupportUi(
                chatSupportUri = chatSalesforce.urlChatSalesforce,
                logoChatSupport = logoChatSupport,
                nameChatSupport = nameChatSupport,
                organizationId = chatSalesforce.organizationId,
                developerName = chatSalesforce.developerName,
                isSalesforce = true,
                preChatFields = PreChatFieldKey
                    .entries.associateWith {
                        // The map gets one entry per PreChatFieldKey constant, and a null mcId or
                        // countryCode becomes an empty string. The when has no else, so adding a
                        // key stops compilation until it gets a branch here.
                        when (it) {
                            PreChatFieldKey.IDENTIFICADOR_CLIENTE -> mcId.orEmpty()
                            PreChatFieldKey.CODIGO_PAIS -> countryCode.orEmpty()
                        }
                    }
            )
        } else {
            // organizationId, developerName, isSalesforce and preChatFields are left at the
            // ChatSupportUi defaults. Only the URL, logo and name come from the configuration.
            ChatSupportUi(
                chatSupportUri = chatSupportUriAppendMcId(urlSupport, mcId),
                logoChatSupport = logoChatSupport,
                nameChatSupport = nameChatSupport,
            )
        }
    }
}
