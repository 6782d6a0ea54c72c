/*
 * Shared length constants for simple edit text fields, exposed as compile-time constants.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.editText

object SimpleEditTextMaxLength {
    const val UNLIMITED = -1
    const val MAX_LIMIT = 254
}
