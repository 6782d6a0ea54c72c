package com.torravio.mcdonaldsbr.oldApp.utils.span

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypeFaceSpan(private val newType: Typeface) : TypefaceSpan("") {

  /**
   * Applied both when drawing and when measuring, so measured width matches what is drawn.
   */
  override fun updateDrawState(ds: TextPaint) {
    applyCustomTypeFace(ds, newType)
  }

  override fun updateMeasureState(paint: TextPaint) {
    applyCustomTypeFace(paint, newType)
  }

  companion object {

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
      // A paint that has no typeface set draws in the normal style.
      val oldStyle = paint.typeface?.style ?: Typeface.NORMAL
      // styles the old typeface had but the new one lacks are faked
      val fake = oldStyle and tf.style.inv()
      // E.g. old BOLD_ITALIC (3), new ITALIC (2): fake = 3 and not 2 = 1, so only bold is faked.
      if (fake and Typeface.BOLD != 0) {
        paint.isFakeBoldText = true
      }

      if (fake and Typeface.ITALIC != 0) {
        // Skews glyphs to imitate the italic slant the new face lacks.
        paint.textSkewX = -0.25f
      }

      paint.typeface = tf
    }
  }
}
