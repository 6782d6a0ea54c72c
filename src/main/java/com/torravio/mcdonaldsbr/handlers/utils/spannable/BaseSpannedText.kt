/*
 * Builds an immutable SpannedString in which every span from the subclass's spans list covers the
 * whole text. Subclasses supply only the spans; build is final.
 */
package com.torravio.mcdonaldsbr.handlers.utils.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString

abstract class BaseSpannedText(val text: String) :
  SpannedText {

  abstract val spans: List<SpanHolder>

  final override fun build(): SpannedString {

    val spannableStringBuilder = SpannableStringBuilder()
    spannableStringBuilder.append(text)

    // The exclusive-exclusive flag keeps text appended next to this range from inheriting its
    // spans.
    spans.forEach {
      spannableStringBuilder.setSpan(
        it.span,
        0,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }

    return SpannedString(spannableStringBuilder)
  }
}
