/*
 * State contract that exposes whether the ecommerce header is shown.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.header

interface HeaderUiState {
    val showEcommerceHeader: Boolean?
}
