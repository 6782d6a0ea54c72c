/*
 * A tap passes the callback the full text of the tapped TextView, not just the span's part, or
 * null for other widgets.
 */
package com.torravio.mcdonaldsbr.oldApp.utils.span

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView

class ClickableSpan(
  textColor: ColorStateList,
  private val onClick: (String?) -> Unit
) : TouchableSpan(textColor) {

  override fun onClick(widget: View) {
    val originalText = (widget as? TextView)?.text?.toString()

    onClick.invoke(originalText)
  }
}
