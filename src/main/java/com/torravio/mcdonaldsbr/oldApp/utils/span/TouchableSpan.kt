/*
 * A clickable span that paints its text in the list's default colour, or its pressed colour after
 * setPressed(true); the flag is only stored here, so touch handling elsewhere must toggle it and
 * redraw.
 */
package com.torravio.mcdonaldsbr.oldApp.utils.span

import android.content.res.ColorStateList
import android.text.TextPaint

abstract class TouchableSpan(textColor: ColorStateList) : android.text.style.ClickableSpan() {

  private var isPressed: Boolean = false

  private val normalTextColor: Int = textColor.defaultColor
  /**
   * Falls back to the default colour when the list has no pressed entry.
   */
  private val pressedTextColor: Int = textColor.getColorForState(STATE_PRESSED, normalTextColor)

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
