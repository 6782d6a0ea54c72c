/*
 * Lists the tags for the main header's composables, and each entry gives its string through the
 * ComposableTag tag property.
 */
package com.norvevex.mcdonalds.home_ui.ui.compose.tags

import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

enum class MainHeaderTags (override val tag : String) : ComposableTag{
    CURRENT_RETIRE_TEXT("tvCurrentRetire"),
    CURRENT_RETIRE_ADDRESS_TEXT("tvCurrentRetireAddress"),
    CURRENT_RETIRE_ALIAS_TEXT("tvCurrentAliasAddress"),
    GO_TO_BAG_BUTTON("btnGoToBag"),
    CURRENT_LOYALTY_LOGO("ivCurrentLoyaltyLogo"),
}
