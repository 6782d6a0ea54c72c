/*
 * A clickable span that draws its text underlined in the given color and runs the supplied
 * callback on tap.
 */
package com.torravio.mcdonaldsbr.handlers.utils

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
