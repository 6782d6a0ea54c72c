/*
 * Card number field whose text is filled once from the model; all other setup is left to the base
 * view.
 */
package com.valrenix.components.ui.cardNumberEditText

import android.content.Context

import androidx.lifecycle.Lifecycle

import com.valrenix.components.models.cardNumberEditText.StatelessCardNumberEditTextComponentViewModelModel

class StatelessCardNumberEditTextView(
    context: Context,
    model: StatelessCardNumberEditTextComponentViewModelModel,
    lifecycle: Lifecycle,
) : BaseCardNumberEditTextView(
    context = context,
    model = model,
    lifecycle = lifecycle
) {
    init {
        // Base-class initialisers finish before this block runs, so the text is set once, at
        // construction.
        editText.setText(model.text)
    }
}
