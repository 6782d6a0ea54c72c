/*
 * Shows an HTML string as spannable text with clickable links, picking the fromHtml overload by
 * hasNougat24.
 */
package com.torravio.mcdonaldsbr.oldApp.utils.extension

import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.torravio.mcdonalds.core.ui.device.hasNougat24

fun TextView.setHtmlText(textToHtml: String) {
    // Captured before the new text is set, then reapplied as the link color so links match the
    // body text.
    val previousLinkTextColor = currentTextColor
    movementMethod = LinkMovementMethod.getInstance()
    setText(
        if (hasNougat24()) Html.fromHtml(textToHtml, Html.FROM_HTML_MODE_LEGACY)
        else @Suppress("DEPRECATION")
        Html.fromHtml(textToHtml),
        TextView.BufferType.SPANNABLE
    )
    setLinkTextColor(previousLinkTextColor)
}
