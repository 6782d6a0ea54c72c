/*
 * Passes the clicked TextView's full text to the callback, or null when the widget is not a
 * TextView.
 */
package com.torravio.mcdonaldsbr.handlers.utils.spannable

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView

class ClickableSpan(
  textColor: ColorStateList,
  private val onClick: (String?) -> Unit
) : TouchableSpan(textColor) {

  override fun onClick(widget: View) {
    onClick(((widget as? TextView)?.text)?.toString())
  }
}
