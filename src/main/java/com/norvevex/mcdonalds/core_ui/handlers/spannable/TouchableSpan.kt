/*
 * Clickable span whose text colour switches between a ColorStateList's default and pressed
 * colours, following setPressed; without a pressed entry, both colours equal the default.
 */
package com.norvevex.mcdonalds.core_ui.handlers.spannable

import android.content.res.ColorStateList
import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class TouchableSpan(textColor: ColorStateList) : ClickableSpan() {
    private val normalTextColor: Int = textColor.defaultColor
    private val pressedTextColor: Int = textColor.getColorForState(STATE_PRESSED, normalTextColor)
    private var isPressed = false

    fun setPressed(isPressed: Boolean) {
        this.isPressed = isPressed
    }

    /**
     * Only the colour is set here, and super is not called, so ClickableSpan's default underline
     * is not drawn.
     */
    override fun updateDrawState(drawState: TextPaint) {
        drawState.color = if (isPressed) pressedTextColor else normalTextColor
    }

    companion object {
        private val STATE_PRESSED = intArrayOf(android.R.attr.state_pressed)
    }
}
