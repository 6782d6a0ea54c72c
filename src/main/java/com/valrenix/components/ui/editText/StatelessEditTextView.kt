/*
 * Builds an edit-text view from a stateless model. The constructor first puts the model's text,
 * resolved against the context, into the field. It then attaches a text watcher that sends each
 * edit to the model's change callback and, when a validator is set, runs validateRegex on the new
 * text.
 */
package com.valrenix.components.ui.editText

import android.content.Context
import android.text.Editable

import androidx.lifecycle.Lifecycle

import com.valrenix.components.extensions.findResource
import com.valrenix.components.models.editText.StatelessEditTextComponentViewModelModel
import com.valrenix.payments.base.extensions.TextWatcherAdapter

class StatelessEditTextView(
    context: Context,
    model: StatelessEditTextComponentViewModelModel,
    lifecycle: Lifecycle
): BaseEditTextView(context, lifecycle, model){

    init {
        // The text is set before the watcher is attached, so this first value does not fire
        // onChangeText or validation.
        editText.setText(model.text.findResource(context))
        setValidators(model)
    }

    private fun setValidators(model: StatelessEditTextComponentViewModelModel) {
        editText.addTextChangedListener(object : TextWatcherAdapter(){
            // Every edit is reported to the change callback; the regex check runs only when the
            // model has a validator.
            override fun afterTextChanged(text: Editable) {
                model.onChangeText?.invoke(text.toString())
                model.validator?.let { validator ->
                    validateRegex(model, validator ,text.toString())
                }
            }
        })
    }
}
