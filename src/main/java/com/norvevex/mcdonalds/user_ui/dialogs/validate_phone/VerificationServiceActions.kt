/*
 * Callbacks a verification screen's host implements for the chat support, FAQ and customer
 * actions.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi

interface VerificationServiceActions {

    fun onChatSupportClick(chatSupportUi: ChatSupportUi)

    fun faqsClick()

    fun customerClick()
}
