package com.valrenix.payments.features.base.ui.views

import android.content.Context
import android.util.AttributeSet
import com.valrenix.payments.base.extensions.TextWatcherAdapter

/** A text field of the SDK's forms (name, document, address, verification code...). */
class TextFieldItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardEditText(context, attrs) {

    private var stateWatcher: ((EditTextState) -> Unit)? = null

    init {
        editText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(text: android.text.Editable) {
                textHasChanged?.invoke(text.length)
            }
        })
    }

    fun setWatcher(textWatcherAdapter: TextWatcherAdapter) {
        editText.addTextChangedListener(textWatcherAdapter)
    }

    fun getErrorText(): String = textViewError.text.toString()

    /** [stateWatcher] styles the field for each state instead of the default backgrounds. */
    fun setStateWatcher(stateWatcher: (state: EditTextState) -> Unit) {
        this.stateWatcher = stateWatcher
    }

    override fun setTextFieldState(state: EditTextState) {
        stateWatcher?.let { currentState = state; it(state) } ?: super.setTextFieldState(state)
    }
}
