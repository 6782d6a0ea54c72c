/*
 * Button whose text is resolved through findResource and whose enabled state is set once from the
 * model, with no stream to change it later.
 */
package com.valrenix.components.ui.button

import android.content.Context
import com.valrenix.components.extensions.findResource
import com.valrenix.components.models.button.StatelessButtonComponentViewModelModel
import com.valrenix.payments.base.viewModels.DynamicRequestViewModel

internal class StatelessButtonComponent(
    context: Context,
    model: StatelessButtonComponentViewModelModel,
    viewModel: DynamicRequestViewModel? = null
) : BaseButtonComponent(context, model, viewModel) {

    init {
        text = model.text.findResource(context)
        isEnabled = model.enable
    }
}
