package com.torravio.mcdonaldsbr.utils.span

import android.text.SpannedString

/**
 * Represents a text with multiple spans applied.
 */
interface SpannedText {
  fun build(): SpannedString
}
