/*
 * Shows fixed text, resolved once through findResource at construction after the base class has
 * applied styling.
 */
package com.valrenix.components.ui.text

import android.content.Context
import com.valrenix.components.extensions.findResource
import com.valrenix.components.models.text.StatelessTextComponentViewModelModel

internal class StatelessTextView(context: Context, model: StatelessTextComponentViewModelModel) :
    BaseTextViewComponent(context, model) {

    init {
        text = findResource(model.text, context)
    }
}
