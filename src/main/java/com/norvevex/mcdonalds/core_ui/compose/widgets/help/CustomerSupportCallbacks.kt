/*
 * Bundles three click handlers; the chat handler receives the clicked ChatSupportUi.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.help

data class CustomerSupportCallbacks(
    val onFaqsClick: () -> Unit,
    val onChatSupportClicked: (ChatSupportUi) -> Unit,
    val onCustomerSupport: () -> Unit
)
