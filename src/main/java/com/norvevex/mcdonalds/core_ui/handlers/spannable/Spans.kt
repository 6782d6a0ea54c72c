/*
 * Wraps Android text spans in SpanHolder objects and attaches them to strings as SpannedText, with
 * one factory per span kind. Every SpannedText factory funnels into a private builder that drops
 * null holders, so plain text carries no span. buildSpannedString runs a block on a fresh
 * SpannedStringBuilder and returns its built result.
 */
package com.norvevex.mcdonalds.core_ui.handlers.spannable

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

/**
 * The span is captured once, so every getSpan call returns that same object, and attaching one
 * holder to several texts shares the span instance.
 */
fun spanOf(span: Any): SpanHolder {
    val value = span
    return object : SpanHolder {
        override fun getSpan(): Any = value
    }
}

fun SizeSpan(size: Int) = spanOf(AbsoluteSizeSpan(size))
fun FontSpan(typeface: Typeface) = spanOf(CustomTypeFaceSpan(typeface))
fun StyledSpan(style: Int) = spanOf(StyleSpan(style))
fun ColorSpan(color: Int) = spanOf(ForegroundColorSpan(color))
fun Underline() = spanOf(UnderlineSpan())
fun Strikethrough() = spanOf(StrikethroughSpan())
/**
 * orEmpty passes an empty string to onClick in place of null.
 */
fun ClickSpan(textColor: ColorStateList, onClick: (String) -> Unit) = spanOf(com.norvevex.mcdonalds.core_ui.handlers.spannable.ClickableSpan(textColor) { onClick(it.orEmpty()) })

// --------------
//  Implementation
// --------------

private fun SpannedText(s: String, holders: List<SpanHolder?>): SpannedText = object : BaseSpannedText(s) {
    override fun getSpans(): List<SpanHolder> = holders.filterNotNull()
}

private fun SpannedText(text: String, span: SpanHolder?): SpannedText =
    SpannedText(text, listOf(span))

fun TextSizeSpan(text: String, textSize: Int) = SpannedText(text, SizeSpan(textSize))

fun FontSpan(text: String, typeface: Typeface) = SpannedText(text, FontSpan(typeface))

fun TextStyleSpan(text: String, style: Int) = SpannedText(text, StyledSpan(style))

/**
 * The cast picks the single-holder overload, since a bare null would match both; filterNotNull
 * then drops it, leaving an empty span list.
 */
fun TextSpan(text: String) = SpannedText(text, null as SpanHolder?)

fun SpaceSpan() = TextSpan(" ")

fun TextColorSpan(text: String, color: Int) = SpannedText(text, ColorSpan(color))

fun TextClickSpan(text: String, textColor: ColorStateList, onClick: (String) -> Unit) =
    SpannedText(text, ClickSpan(textColor, onClick))

/**
 * Every holder applies to the whole text, kept in argument order; the extension below needs its
 * own JVM name because both compile to the same signature.
 */
fun mergeSpans(text: String, vararg spans: SpanHolder) = SpannedText(text, spans.toList())

/** The same, on the text itself. */
@JvmName("mergeSpansOnText")
fun String.mergeSpans(vararg spans: SpanHolder) = mergeSpans(this, *spans)

fun buildSpannedString(block: SpannedStringBuilder.() -> Unit): SpannedString {
    return SpannedStringBuilder().apply(block).build()
}
