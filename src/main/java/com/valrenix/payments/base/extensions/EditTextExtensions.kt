package com.valrenix.payments.base.extensions

import android.content.Context
import android.widget.EditText
import androidx.core.content.ContextCompat

/** Tints the cursor of [editText] with the colour resource [colorRes]. */
internal fun setCursorColor(editText: EditText, context: Context, colorRes: Int) {
    editText.textCursorDrawable?.setTint(ContextCompat.getColor(context, colorRes))
}
