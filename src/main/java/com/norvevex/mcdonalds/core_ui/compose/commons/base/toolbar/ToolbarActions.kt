/*
 * Callback contract for a back-press action, with one method to implement.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.toolbar

interface ToolbarActions {
    fun onBackPressed()
}
