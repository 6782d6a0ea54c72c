/*
 * Provides an edit text that sets its background and cursor color from a state and keeps the caret
 * at the end of the text.
 */
package com.valrenix.payments.features.base.ui.views

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText
import com.valrenix.payments.R
import com.valrenix.payments.base.extensions.setCursorColor

class CustomEditText(context: Context) : AppCompatEditText(context) {

    internal fun setEditTextState(state: EditTextState) {
        when (state) {
            EditTextState.NORMAL -> {
                setBackgroundResource(R.drawable.bg_edit_text)
                // NORMAL and ERROR use the same cursor color, and only FOCUS uses a different one.
                setCursorColor(this, context, R.color.yuno_font_black_light)
            }
            EditTextState.FOCUS -> {
                setBackgroundResource(R.drawable.bg_focus_edit_text)
                setCursorColor(this, context, R.color.yuno_purple_light)
            }
            EditTextState.ERROR -> {
                setBackgroundResource(R.drawable.bg_error_edit_text)
                setCursorColor(this, context, R.color.yuno_font_black_light)
            }
            else -> Unit
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Any caret move is overridden by placing the caret after the last character, so text can
        // only be changed at the end.
        this.setSelection(this.length())
        super.onSelectionChanged(selStart, selEnd)
    }
}
