/*
 * Passes the callback the clicked widget's whole text, not only the span's part, or null when the
 * widget isn't a TextView.
 */
package com.norvevex.mcdonalds.core_ui.handlers.spannable

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView

class ClickableSpan(
    textColor: ColorStateList,
    private val onClick: (text: String?) -> Unit
) : TouchableSpan(textColor) {

    override fun onClick(widget: View) {
        onClick((widget as? TextView)?.text?.toString())
    }
}
