/*
 * DSL builder: unary plus adds pieces in order, and build concatenates each piece's styled output
 * into one SpannedString.
 */
package com.torravio.mcdonaldsbr.utils.span

import android.text.SpannableStringBuilder
import android.text.SpannedString

class SpannedStringBuilder : SpannedText {

  private val spans = mutableListOf<SpannedText>()

  override fun build() =
      spans.fold(SpannableStringBuilder()) { acc, span -> acc.append(span.build()) }.let {
        SpannedString(it)
      }

  operator fun SpannedText.unaryPlus() {
    spans += this
  }

  /**
   * Plain strings become unstyled pieces.
   */
  operator fun String.unaryPlus() {
    +TextSpan(this)
  }
}
