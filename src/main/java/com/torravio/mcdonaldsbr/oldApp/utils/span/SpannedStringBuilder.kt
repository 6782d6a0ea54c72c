/*
 * Inside a builder block, unary plus collects pieces, and plain strings become unstyled pieces;
 * build then joins each piece's styled text in the order added.
 */
package com.torravio.mcdonaldsbr.oldApp.utils.span

import android.text.SpannableStringBuilder
import android.text.SpannedString

class SpannedStringBuilder : SpannedText {

  private val spans: MutableList<SpannedText> = mutableListOf()

  operator fun SpannedText.unaryPlus() {
    spans.add(this)
  }

  operator fun String.unaryPlus() {
    TextSpan(this).unaryPlus()
  }

  override fun build(): SpannedString {
    return SpannableStringBuilder().run {
      spans.forEach { this.append(it.build()) }

      return@run SpannedString(this)
    }
  }
}
