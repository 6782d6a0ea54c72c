/*
 * Forces a given Typeface for both drawing and measuring, so the measured width matches what is
 * drawn.
 */
package com.torravio.mcdonaldsbr.handlers.utils.spannable

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypeFaceSpan(type: Typeface) : TypefaceSpan("") {
  private val newType = type

  override fun updateDrawState(ds: TextPaint) {
    applyCustomTypeFace(ds, newType)
  }

  override fun updateMeasureState(paint: TextPaint) {
    applyCustomTypeFace(paint, newType)
  }

  companion object {
    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
      val old = paint.getTypeface()
      val oldStyle = old?.getStyle() ?: 0

      // Style bits the previous typeface had but tf lacks are simulated. For example, an old
      // BOLD_ITALIC (3) with a plain tf (0) gives fake 3, so both fake bold and the italic skew
      // apply.
      val fake = oldStyle and tf.getStyle().inv()
      if (fake and Typeface.BOLD != 0) {
        paint.setFakeBoldText(true)
      }

      if (fake and Typeface.ITALIC != 0) {
        paint.setTextSkewX(-0.25f)
      }

      paint.setTypeface(tf)
    }
  }
}
