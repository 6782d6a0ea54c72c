/*
 * Replaces the paint's typeface for drawing and measuring. It fakes any bold or italic that the
 * old typeface had and the new one lacks.
 */
package com.torravio.mcdonaldsbr.utils.span

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Style the span with a custom font.
 */
class CustomTypeFaceSpan(private val newType: Typeface) : TypefaceSpan("") {

  override fun updateDrawState(ds: TextPaint) {
    applyCustomTypeFace(ds, newType)
  }

  override fun updateMeasureState(paint: TextPaint) {
    applyCustomTypeFace(paint, newType)
  }

  companion object {

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
      val oldStyle: Int
      val old: Typeface? = paint.typeface
      oldStyle = old?.style ?: Typeface.NORMAL

      // These are the old style bits missing from the new typeface: an old BOLD_ITALIC with a new
      // ITALIC leaves BOLD, which is faked below.
      val fake = oldStyle and tf.style.inv()
      if (fake and Typeface.BOLD != 0) {
        paint.isFakeBoldText = true
      }

      if (fake and Typeface.ITALIC != 0) {
        // Skews the glyphs to imitate italic.
        paint.textSkewX = -0.25f
      }
      paint.typeface = tf
    }
  }
}
