/*
 * Sets or clears a TextInputLayout error, restyling its internal error TextView with a regular
 * font and an optional leading icon. setFieldError turns a boolean into the message or null, then
 * delegates.
 */
package com.norvevex.mcdonalds.core_ui.extensions

import android.widget.TextView
import androidx.annotation.DrawableRes
import com.google.android.material.textfield.TextInputLayout
import com.norvevex.mcdonalds.core_ui.R

/**
 * Sets an input error message and styles the error text, with an optional leading icon
 */
fun TextInputLayout.setInputError(errorMessage: String?, @DrawableRes errorIconDrawable: Int? = null) {
    error = errorMessage
    // Clears the layout's own error icon, so only the optional compound drawable appears.
    setErrorIconDrawable(null)
    // If this lookup returns null, only the message is applied.
    val view = findViewById<TextView>(R.id.textinput_error)
    view?.run {
        val context = view.context
        val typeface = context.resources.getFont(R.font.speedee_regular)
        view.typeface = typeface
        errorIconDrawable?.let { drawable ->
            context.getDrawable(drawable)?.let { icon ->
                setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
                compoundDrawablePadding = this@setInputError.resources.getDimensionPixelSize(R.dimen.spacing_8)
            }
        }
    }
}

fun TextInputLayout.setFieldError(state: Boolean, errorMessage: String, @DrawableRes errorIcon: Int? = null) {
    setInputError(if (state) errorMessage else null, errorIcon)
}
