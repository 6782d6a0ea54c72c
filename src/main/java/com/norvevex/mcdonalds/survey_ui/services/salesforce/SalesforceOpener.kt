/*
 * Declares a single operation that opens a support chat conversation from a context and chat
 * support settings.
 */
package com.norvevex.mcdonalds.survey_ui.services.salesforce

import android.content.Context
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi

interface SalesforceOpener {
    fun openSalesforce(context: Context, chatSupport: ChatSupportUi)
}
