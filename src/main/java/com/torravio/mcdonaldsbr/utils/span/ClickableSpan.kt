/*
 * Click span that passes the clicked TextView's whole text, as a string, to the given callback.
 */
package com.torravio.mcdonaldsbr.utils.span

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView

class ClickableSpan(
    textColor: ColorStateList,
    private val onClick: (String?) -> Unit
) : TouchableSpan(textColor) {

  override fun onClick(widget: View) {
    // The callback gets null if the widget isn't a TextView.
    onClick((widget as? TextView)?.text?.toString())
  }
}
