/*
 * Clickable span drawn underlined in the given color instead of the default link styling, running
 * a no-argument callback when tapped.
 */
package com.norvevex.mcdonalds.core_ui.handlers.spannable

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class CustomClickableSpan(val color: Int, val click: () -> Unit) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        ds.color = color
    }

    override fun onClick(widget: View) {
        click()
    }
}
