/*
 * Factory functions that wrap Android style spans into SpanHolders and pair text with them as
 * SpannedText pieces, plus an entry point that runs the builder DSL. Each text piece applies its
 * holders over its whole text, and null holders are dropped whenever the spans are read.
 */
package com.torravio.mcdonaldsbr.utils.span

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorInt

fun spanOf(span: Any): SpanHolder = object : SpanHolder {
  override val span: Any? = span
}

fun SizeSpan(size: Int) = AbsoluteSizeSpan(size).let(::spanOf)
fun FontSpan(typeface: Typeface) = CustomTypeFaceSpan(typeface).let(::spanOf)
fun StyledSpan(style: Int) = StyleSpan(style).let(::spanOf)
fun ColorSpan(@ColorInt color: Int) = ForegroundColorSpan(color).let(::spanOf)
fun Underline() = UnderlineSpan().let(::spanOf)
fun ClickSpan(textColor: ColorStateList, onClick: (String?) -> Unit) =
  ClickableSpan(textColor, onClick).let(::spanOf)
/**
 * The getter filters on every read, so a list holding only null gives an unstyled piece.
 */
private fun SpannedText(text: String, spanHolders: List<SpanHolder?>): SpannedText {
  return object: BaseSpannedText(text) {
    override val spans: List<SpanHolder>
      get() = spanHolders.filterNotNull()
  }
}
private fun SpannedText(text: String, span: SpanHolder?) = SpannedText(text, listOf(span))


fun TextSizeSpan(text: String, textSize: Int) = SpannedText(text, SizeSpan(textSize))
fun FontSpan(text: String, typeface: Typeface) = SpannedText(text, FontSpan(typeface))
fun TextStyleSpan(text: String, style: Int) = SpannedText(text, StyledSpan(style))
/**
 * The cast picks the single-holder overload, and the null holder gives plain text.
 */
fun TextSpan(text: String) = SpannedText(text, null as SpanHolder?)
fun SpaceSpan() = TextSpan(" ")
fun TextColorSpan(text: String, @ColorInt color: Int) = SpannedText(text, ColorSpan(color))
fun TextClickSpan(text: String, textColor: ColorStateList, onClick: (String?) -> Unit) =
  SpannedText(text, ClickSpan(textColor, onClick))

/**
 * Applies several spans at once over the same whole text.
 */
fun mergeSpans(text: String, vararg spans: SpanHolder) = SpannedText(text, spans.toList())

/**
 * Applies the block to a fresh builder, then builds the result.
 */
fun buildSpannedString(block: SpannedStringBuilder.() -> Unit): SpannedString = SpannedStringBuilder().also(block).build()
