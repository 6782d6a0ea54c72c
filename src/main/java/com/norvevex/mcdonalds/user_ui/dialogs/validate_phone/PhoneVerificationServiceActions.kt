/*
 * Three click callbacks for the phone verification dialog; only whatsAppClick receives a
 * ChatSupportUi.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi

interface PhoneVerificationServiceActions {

    fun customerClick()

    fun whatsAppClick(chatSupportUi: ChatSupportUi)

    fun faqsClick()
}
