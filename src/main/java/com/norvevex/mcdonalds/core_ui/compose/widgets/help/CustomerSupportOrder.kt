/*
 * Kinds of support option; defaultOrder lists FAQs, chat, then phone.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.help

enum class CustomerSupportOrder {
    FAQS, CHAT, PHONE;

    companion object {
        val defaultOrder = listOf(FAQS, CHAT, PHONE)
    }
}
