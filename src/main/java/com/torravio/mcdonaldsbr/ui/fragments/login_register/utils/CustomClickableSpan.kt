/*
 * Span that underlines its text, paints it in a given color and runs a stored lambda on each tap.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class CustomClickableSpan(val color: Int, val click: () -> Unit) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        // Expects a resolved color int, not a resource id.
        ds.color = color
    }

    override fun onClick(widget: View) = click()
}
