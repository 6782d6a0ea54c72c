/*
 * Describes chat support through a support URL, logo, display name, a Salesforce flag that
 * defaults to false and a nested ChatSalesforceConfig.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class ChatSupport(
    val urlSupport: String,
    val logoChatSupport: String,
    val nameChatSupport: String,
    val activeSalesforceSupport: Boolean = false,
    val chatSalesforce: ChatSalesforceConfig,
) {
    companion object {
        /**
         * All-blank instance with empty strings, Salesforce support off and
         * ChatSalesforceConfig.EMPTY nested; as a data class it equals any ChatSupport built with
         * the same values.
         */
        val EMPTY = ChatSupport(
            urlSupport = emptyString(),
            logoChatSupport = emptyString(),
            nameChatSupport = emptyString(),
            activeSalesforceSupport = false,
            chatSalesforce = ChatSalesforceConfig.EMPTY,
        )
    }
}
