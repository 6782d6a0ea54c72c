package com.norvevex.mcdonalds.core_ui.handlers.spannable

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypeFaceSpan(private val newType: Typeface) : TypefaceSpan("") {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {
        // Fakes the styles the old typeface had but the new one lacks
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            // Style bits the current typeface has but the new one lacks are faked, so bold or
            // italic context survives the swap. A paint that has no typeface set draws in the normal style.
            val oldStyle: Int = paint.typeface?.style ?: Typeface.NORMAL
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }

            if (fake and Typeface.ITALIC != 0) {
                // Negative skew slants glyphs rightwards to imitate italic.
                paint.textSkewX = -0.25f
            }

            // Set last, because the style check above reads the old typeface.
            paint.typeface = tf
        }
    }
}
