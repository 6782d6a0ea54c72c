/*
 * Trailing icon settings, defaulting to no animation and the ic_arrow_down_grey drawable resource.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.editText

import com.norvevex.mcdonalds.core_ui.R

data class TrailingIconConfiguration(
    val animation: Boolean = false,
    val iconDrawable: Int = R.drawable.ic_arrow_down_grey
)
