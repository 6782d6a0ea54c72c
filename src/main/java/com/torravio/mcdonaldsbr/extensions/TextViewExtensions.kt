/*
 * TextView and EditText helpers that set text together with visibility, skip redundant edits,
 * render HTML with clickable links, and attach text watchers. Each acts directly on the receiver
 * view and keeps no state.
 */
package com.torravio.mcdonaldsbr.extensions

import android.graphics.Paint
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.gone
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import kotlin.math.roundToInt

fun TextView.showAndSetText(text: String) {
    setText(text)
    visible(true)
}

fun TextView.bindNullableText(text: String?) {
    if(text != null) {
        setText(text)
        visible()
    } else visible(false, false)
}

fun TextView.setTextOrGone(text: String?) {
    if (text != null) {
        setText(text)
        visible()
    } else gone()
}

/**
 * setText runs only on a real change, so watchers are not re-fired and the cursor is not reset
 * when the same value is pushed back; null never equals the current string.
 */
fun EditText.setTextIfDiffers(text: String?) {
    if (this.text.toString() != text) {
        setText(text, TextView.BufferType.EDITABLE)
    }
}

/**
 * This is an estimate from one "M" and the full screen width, not the view width; for example,
 * 1080 px / 27 px gives 40 characters.
 */
fun TextView.numCharsInSingleLine(): Int {
    val charWidth = paint.measureText("M", 0, 1)
    return (resources.displayMetrics.widthPixels.toFloat() / charWidth).roundToInt()
}

fun TextView.setHtmlText(textToHtml: String) {
    // The colour is captured before the HTML is set, so links keep the plain text colour.
    val defaultColor = currentTextColor
    movementMethod = LinkMovementMethod.getInstance()
    setText(Html.fromHtml(textToHtml, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
    setLinkTextColor(defaultColor)
}

fun TextView.underline() {
    // This adds underline to the existing paint flags.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.setLeftDrawable(@DrawableRes left: Int) = setCompoundDrawablesWithIntrinsicBounds(left, 0, 0, 0)

/**
 * Formats what is typed with the given mask watcher.
 */
fun EditText.addMask(mask: TextWatcher) = addTextChangedListener(mask)

/**
 * The Editable is converted to a String before it reaches the callback.
 */
fun EditText.onAfterTextChanged(onAfterTextChanged: (String) -> Unit) = doAfterTextChanged {
    onAfterTextChanged(it.toString())
}
