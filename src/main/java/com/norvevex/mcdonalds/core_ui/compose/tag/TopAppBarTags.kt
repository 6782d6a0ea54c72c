/*
 * Gives the top app bar's close or back button one fixed string identifier.
 */
package com.norvevex.mcdonalds.core_ui.compose.tag

import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

enum class TopAppBarTags(override val tag: String) : ComposableTag {
    CLOSE_BACK_BUTTON("closeBackButton");
}
