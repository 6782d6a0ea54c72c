/*
 * Factory functions wrap Android span objects in SpanHolders and pair them with text as
 * SpannedText pieces. Each single-span text function goes through the private SpannedText helpers,
 * which drop null holders, so TextSpan, passing null, yields plain text. mergeSpans stacks several
 * holders over one string. buildSpannedString runs a block on a fresh SpannedStringBuilder and
 * returns its joined result.
 */
package com.torravio.mcdonaldsbr.oldApp.utils.span

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

fun spanOf(span: Any): SpanHolder {
  return object : SpanHolder {
    override val span: Any = span
  }
}

fun SizeSpan(size: Int): SpanHolder {
  // With one argument AbsoluteSizeSpan reads the size as pixels, not scaled units.
  return spanOf(AbsoluteSizeSpan(size))
}

fun FontSpan(typeface: Typeface): SpanHolder {
  return spanOf(CustomTypeFaceSpan(typeface))
}

fun StyledSpan(style: Int): SpanHolder {
  return spanOf(StyleSpan(style))
}

fun ColorSpan(color: Int): SpanHolder {
  return spanOf(ForegroundColorSpan(color))
}

fun Underline(): SpanHolder {
  return spanOf(UnderlineSpan())
}

fun ClickSpan(
  textColor: ColorStateList,
  onClick: (String?) -> Unit
): SpanHolder {
  return spanOf(ClickableSpan(textColor, onClick))
}

private fun SpannedText(
  text: String,
  spans: List<SpanHolder?>
): SpannedText {
  return object : BaseSpannedText(text) {
    /**
     * The null filter runs on every read, so each build sees only real holders.
     */
    override val spans: List<SpanHolder>
      get() = spans.filterNotNull()
  }
}

private fun SpannedText(text: String, span: SpanHolder?): SpannedText {
  return SpannedText(text, listOf(span))
}

// ******** PUBLIC SPAN TYPES *****
// `text span` is original string built with span types applied
// `span types` are custom, known span structures to be used

// custom types

fun TextSizeSpan(
  text: String,
  textSize: Int
): SpannedText {
  return SpannedText(text, SizeSpan(textSize))
}

fun FontSpan(
  text: String,
  typeface: Typeface
): SpannedText {
  return SpannedText(text, FontSpan(typeface))
}

fun TextStyleSpan(
  text: String,
  style: Int
): SpannedText {
  return SpannedText(text, StyledSpan(style))
}

// default types

fun TextSpan(text: String): SpannedText {
  return SpannedText(text, null)
}

fun SpaceSpan(): SpannedText {
  // A one-space piece with no spans, for gaps between styled pieces.
  return TextSpan(" ")
}

fun TextColorSpan(
  text: String,
  color: Int
): SpannedText {
  return SpannedText(text, ColorSpan(color))
}

fun TextClickSpan(
  text: String,
  textColor: ColorStateList,
  onClick: (String?) -> Unit
): SpannedText {
  return SpannedText(text, ClickSpan(textColor, onClick))
}

// generic types

fun mergeSpans(
  text: String,
  vararg spans: SpanHolder
): SpannedText {
  // Every holder covers the full text; for example mergeSpans("Sale", ColorSpan(c), Underline())
  // gives four characters both coloured and underlined.
  return SpannedText(text, spans.toList())
}

/**
 * The receiver is the text that every span covers.
 */
@JvmName("mergeSpansOnText")
fun String.mergeSpans(vararg spans: SpanHolder): SpannedText = mergeSpans(this, *spans)

fun buildSpannedString(block: SpannedStringBuilder.() -> Unit): SpannedString {
  val builder = SpannedStringBuilder()

  builder.block()

  return builder.build()
}
