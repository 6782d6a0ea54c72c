/*
 * Builds an immutable styled string where every span a subclass returns from getSpans covers the
 * whole text, from index 0 to its length, in list order.
 */
package com.norvevex.mcdonalds.core_ui.handlers.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString

abstract class BaseSpannedText(val text: String) : SpannedText {

    abstract fun getSpans(): List<SpanHolder>

    final override fun build(): SpannedString {
        val spannableStringBuilder = SpannableStringBuilder().apply {
            this.append(text)
        }
        // Each span gets the same full range, so their effects stack on every character of text.
        getSpans().forEach { span ->
            spannableStringBuilder.setSpan(
                span.getSpan(),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return SpannedString(spannableStringBuilder)
    }
}
