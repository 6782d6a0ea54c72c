/*
 * Lays every span the subclass lists over the whole text, from index 0 to its length, and returns
 * the result as an immutable SpannedString.
 */
package com.torravio.mcdonaldsbr.oldApp.utils.span

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString

abstract class BaseSpannedText(val text: String) : SpannedText {

  abstract val spans: List<SpanHolder>

  final override fun build(): SpannedString {
    val stringBuilder = SpannableStringBuilder()
        .append(text)

    spans.forEach {
      stringBuilder.setSpan(it.span, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return SpannedString(stringBuilder)
  }
}
