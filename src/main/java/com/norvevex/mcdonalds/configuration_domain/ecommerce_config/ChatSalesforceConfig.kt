/*
 * Bundles the three non-null strings a Salesforce chat setup carries: organization id, developer
 * name and chat URL.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class ChatSalesforceConfig(
    val organizationId: String,
    val developerName: String,
    val urlChatSalesforce: String,
) {
    companion object {
        /**
         * Shared instance with every field from emptyString(); ChatSupport.EMPTY nests this same
         * object.
         */
        val EMPTY = ChatSalesforceConfig(
            organizationId = emptyString(),
            developerName = emptyString(),
            urlChatSalesforce = emptyString(),
        )
    }
}
