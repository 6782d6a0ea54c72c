/*
 * Collects SpannedText pieces through the unary plus operators inside the builder's scope and, on
 * build, concatenates each piece's own built string in the order added.
 */
package com.norvevex.mcdonalds.core_ui.handlers.spannable

import android.text.SpannableStringBuilder
import android.text.SpannedString

class SpannedStringBuilder : SpannedText {

    private val spans = mutableListOf<SpannedText>()

    operator fun SpannedText.unaryPlus() {
        spans.add(this)
    }

    /**
     * A plain string is wrapped in TextSpan and queued the same way.
     */
    operator fun String.unaryPlus() = TextSpan(this).unaryPlus()

    override fun build(): SpannedString {
        val spannedStringBuilder = SpannableStringBuilder()
        spans.forEach { spannedStringBuilder.append(it.build()) }
        return SpannedString(spannedStringBuilder)
    }
}
