/*
 * Renders an HTML string into a TextView with clickable links. On Nougat and later it uses the
 * non-deprecated fromHtml overload.
 */
package com.torravio.mcdonaldsbr.utils.extension

import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.torravio.mcdonalds.core.ui.device.hasNougat24

fun TextView.setHtmlText(textToHtml: String) {
    // This is read before setText so that the links can reuse the view's original text color.
    val currentColor = currentTextColor

    movementMethod = LinkMovementMethod.getInstance()
    val html = if (hasNougat24()) {
        Html.fromHtml(textToHtml, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(textToHtml)
    }
    setText(html, TextView.BufferType.SPANNABLE)

    setLinkTextColor(currentColor)
}
