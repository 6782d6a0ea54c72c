/*
 * Anything that can render itself into an immutable styled string.
 */
package com.torravio.mcdonaldsbr.oldApp.utils.span

import android.text.SpannedString

interface SpannedText {

  fun build(): SpannedString
}
