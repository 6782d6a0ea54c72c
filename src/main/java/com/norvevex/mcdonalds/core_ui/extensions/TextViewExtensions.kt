/*
 * Sets text while toggling visibility, renders HTML with clickable links, avoids redundant
 * EditText updates, estimates line capacity and applies underline or a left drawable.
 */
package com.norvevex.mcdonalds.core_ui.extensions

import android.graphics.Paint
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.EditText
import android.widget.TextView
import kotlin.math.roundToInt

fun TextView.showAndSetText(text: String) {
    this.text = text
    visible(true)
}

fun TextView.bindNullableText(text: String?) {
    if (text != null) {
        this.text = text
        visible()
    } else {
        visible(false, invisible = true)
    }
}

fun TextView.setTextOrGone(text: String?) {
    if (text != null) {
        this.text = text
        visible()
    } else { gone() }
}

fun EditText.setTextIfDiffers(text: String?) {
    // Skips setText when the content already matches, which avoids redundant text-change
    // callbacks. A null value differs from any current string, even an empty one.
    if (this.text.toString() != text) setText(text, TextView.BufferType.EDITABLE)
}

fun TextView.numCharsInSingleLine(): Int {
    val pixelWidth = paint.measureText("M", 0, 1)
    // Uses the screen width rather than the view width, divided by the width of "M". For example,
    // 1080 / 30 = 36.
    return (resources.displayMetrics.widthPixels / pixelWidth).roundToInt()
}

fun TextView.setHtmlText(textToHtml: String) {
    val defaultTextColor = this.currentTextColor
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(
        Html.fromHtml(
            textToHtml,
            Html.FROM_HTML_MODE_LEGACY
        ),
        TextView.BufferType.SPANNABLE
    )
    // Links keep the colour captured before the HTML was set.
    this.setLinkTextColor(defaultTextColor)
}

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.setLeftDrawable(left: Int) =
    setCompoundDrawablesWithIntrinsicBounds(left, 0, 0, 0)
