/*
 * Holds the three optional strings read from the nested chatSalesforce object in the chat support
 * settings.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

data class ApiChatSalesforceConfig(
    @SerializedName("organizationId")
    val organizationId: String?,

    @SerializedName("developerName")
    val developerName: String?,

    @SerializedName("urlChatSalesforce")
    val urlChatSalesforce: String?
)
