/*
 * Opens a Salesforce in-app messaging conversation from a ChatSupportUi: it builds a core
 * configuration from the URI, organization id and developer name, wraps it in a UI configuration,
 * and creates both clients from it. On the core client, it registers a provider that fills hidden
 * pre-chat fields, then launches the conversation activity.
 */
package com.norvevex.mcdonalds.survey_ui.services.salesforce

import android.content.Context
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.PreChatFieldKey
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import java.net.URL
import java.util.UUID
import javax.inject.Inject

/**
 * The one injected UUID is passed to every UIConfiguration this instance builds, so repeated calls
 * all use the same identifier.
 */
class SalesforceOpenerImpl @Inject constructor(
    private val randomUUID: UUID
) : SalesforceOpener {

    override fun openSalesforce(context: Context, chatSupport: ChatSupportUi) {
        // URI de Salesforce
        val salesforceBaseUri = URL(chatSupport.chatSupportUri)

        // Crear coreConfig con los datos del soporte de chat
        val coreConfig = CoreConfiguration(
            salesforceBaseUri,
            chatSupport.organizationId,
            chatSupport.developerName
        )

        // Generar uiConfig incluyendo coreConfig
        val uiConfig = UIConfiguration(
            coreConfig,
            randomUUID
        )

        val chatCore = CoreClient.factory.create(context, uiConfig)
        val chatUi = UIClient.factory.create(uiConfig)

        // Rellena los campos ocultos del pre-chat con los datos del cliente
        chatCore.registerHiddenPreChatValuesProvider(object : PreChatValuesProvider {
            override suspend fun setValues(input: List<PreChatField>): List<PreChatField> {
                // Fields are changed in place and the same list is returned. Fields whose names
                // match neither key keep their userInput. A key missing from preChatFields gives
                // an empty string.
                input.forEach { field ->
                    when (field.name) {
                        PreChatFieldKey.IDENTIFICADOR_CLIENTE.value -> {
                            field.userInput = chatSupport.preChatFields[PreChatFieldKey.IDENTIFICADOR_CLIENTE] ?: ""
                        }
                        PreChatFieldKey.CODIGO_PAIS.value -> {
                            field.userInput = chatSupport.preChatFields[PreChatFieldKey.CODIGO_PAIS] ?: ""
                        }
                    }
                }
                return input
            }
        })
        chatUi.openConversationActivity(context)
    }
}
