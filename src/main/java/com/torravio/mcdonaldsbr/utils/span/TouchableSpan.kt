/*
 * Click span whose text color depends on a pressed flag that callers set. The color is read from
 * the given state list and applied when the span is drawn.
 */
package com.torravio.mcdonaldsbr.utils.span

import android.content.res.ColorStateList
import android.text.TextPaint

abstract class TouchableSpan(textColor: ColorStateList) : android.text.style.ClickableSpan() {

  private val normalTextColor: Int
  private val pressedTextColor: Int
  private var isPressed: Boolean = false

  init {
    normalTextColor = textColor.defaultColor
    // Falls back to the default color if the list has no pressed-state entry.
    pressedTextColor = textColor.getColorForState(STATE_PRESSED, normalTextColor)
  }

  fun setPressed(isPressed: Boolean) {
    this.isPressed = isPressed
  }

  override fun updateDrawState(drawState: TextPaint) {
    drawState.color = if (isPressed) pressedTextColor else normalTextColor
  }

  companion object {

    private val STATE_PRESSED = intArrayOf(android.R.attr.state_pressed)
  }
}
