/*
 * Draws its range underlined in a fixed color and runs a no-argument callback on click, ignoring
 * which view was clicked.
 */
package com.torravio.mcdonaldsbr.handlers.utils.spannable

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class CustomClickableSpan(
  val color: Int,
  val click: () -> Unit
) : ClickableSpan() {
  override fun updateDrawState(ds: TextPaint) {
    ds.isUnderlineText = true
    ds.color = color
  }

  override fun onClick(widget: View) {
    click()
  }
}
