/*
 * DSL collector in which unary plus queues SpannedText pieces, or strings wrapped as TextSpan.
 * build concatenates each piece's built result in insertion order, and appending Spanned text
 * keeps each piece's spans.
 */
package com.torravio.mcdonaldsbr.handlers.utils.spannable

import android.text.SpannableStringBuilder
import android.text.SpannedString

class SpannedStringBuilder : SpannedText {

  private val spans = mutableListOf<SpannedText>()

  operator fun SpannedText.unaryPlus() {
    spans.add(this)
  }

  operator fun String.unaryPlus() {
    +TextSpan(this)
  }

  override fun build(): SpannedString {
    val spannableStringBuilder = SpannableStringBuilder()

    spans
      .forEach {
        spannableStringBuilder.append(it.build())
      }

    return SpannedString(spannableStringBuilder)
  }
}
