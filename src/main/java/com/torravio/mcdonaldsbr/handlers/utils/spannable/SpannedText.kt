/*
 * Contract for anything that renders itself to an immutable SpannedString.
 */
package com.torravio.mcdonaldsbr.handlers.utils.spannable

import android.text.SpannedString

interface SpannedText {
  fun build(): SpannedString
}
