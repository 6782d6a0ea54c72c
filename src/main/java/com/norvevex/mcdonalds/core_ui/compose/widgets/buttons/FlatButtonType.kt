/*
 * Lists the two variants, Yellow and White, that flat buttons can use.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.buttons

enum class FlatButtonType{
    Yellow,
    White
}
