/*
 * Shows or clears error text on a TextInputLayout, restyling the error label with the regular font
 * and optionally placing a drawable at its start. setFieldError turns a boolean into the message
 * or null and hands it to setInputError.
 */
package com.torravio.mcdonaldsbr.extensions

import android.widget.TextView
import androidx.annotation.DrawableRes
import com.torravio.mcdonaldsbr.R
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.setInputError(
    errorMessage: String?,
    @DrawableRes errorIconDrawable: Int? = null,
) {
    error = errorMessage
    // The layout's own error icon is removed, so any icon appears only as the label's start
    // drawable.
    setErrorIconDrawable(null)
    // If the error label view is not found, the font and icon steps are skipped.
    findViewById<TextView?>(R.id.textinput_error)?.let { errorView ->
        val context = errorView.context
        val regularFont = context.resources.getFont(R.font.speedee_regular)
        errorView.typeface = regularFont
        if (errorIconDrawable != null) {
            context
                .getDrawable(errorIconDrawable)
                ?.let {
                    errorView.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
                    errorView.compoundDrawablePadding =
                        resources.getDimensionPixelSize(R.dimen.spacing_8)
                }
        }
    }
}

fun TextInputLayout.setFieldError(
    state: Boolean,
    errorMessage: String,
    @DrawableRes errorIcon: Int? = null,
) {
    // When state is true the message is shown; when false, null clears the error.
    val error = if (state) {
        errorMessage
    } else {
        null
    }
    setInputError(error, errorIcon)
}
