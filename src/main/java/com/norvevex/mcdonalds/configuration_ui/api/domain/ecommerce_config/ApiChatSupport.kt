/*
 * Holds chat support settings from JSON: a chat link, a name and a logo. It also carries an
 * optional Salesforce flag and nested Salesforce settings, which are read as
 * ApiChatSalesforceConfig.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

data class ApiChatSupport(
    @SerializedName("urlChatSupport")
    val urlChatSupport: String?,

    @SerializedName("nameChatSupport")
    val nameChatSupport: String?,

    @SerializedName("activeSalesforceSupport")
    val activeSalesforceSupport: Boolean?,

    @SerializedName("logoChatSupport")
    val logoChatSupport: String?,

    @SerializedName("chatSalesforce")
    val chatSalesforce: ApiChatSalesforceConfig?
)
