/*
 * Picks how BottomSheetConstraints sizes content: Wrap means wrapContent, Preferred means
 * preferredWrapContent.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.layouts

enum class Dimensions {
    Preferred, Wrap
}
