/*
 * Turns a fixed string into a SpannedString that carries the subclass's spans.
 */
package com.torravio.mcdonaldsbr.utils.span

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString

abstract class BaseSpannedText(val text: String) : SpannedText {

  abstract val spans: List<SpanHolder>

  final override fun build(): SpannedString {
    val text = SpannableStringBuilder()

    text.append(this.text)
    spans.forEach {
      // Each span covers the whole text, from 0 to its length, and is exclusive at both ends.
      text.setSpan(it.span, 0, this.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return SpannedString(text)
  }
}
