/*
 * Produces an immutable styled string that SpannedStringBuilder can concatenate.
 */
package com.norvevex.mcdonalds.core_ui.handlers.spannable

import android.text.SpannedString

interface SpannedText {
    fun build(): SpannedString
}
