/*
 * Radio group view that adds one step to BaseRadioGroupView: at construction it shows or hides
 * itself from the model's visibility flag.
 */
package com.valrenix.components.ui.radioGroup

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.Lifecycle
import com.valrenix.components.models.radioGroup.StatelessRadioGroupComponentViewModel
import com.valrenix.payments.base.viewModels.DynamicRequestViewModel

@SuppressLint("ViewConstructor")
class StatelessRadioGroupView(
    context: Context,
    lifecycle: Lifecycle,
    val model: StatelessRadioGroupComponentViewModel,
    viewModel: DynamicRequestViewModel? = null
) : BaseRadioGroupView(context, lifecycle, model, viewModel) {
    init {
        // GONE rather than INVISIBLE, so a hidden group takes no layout space.
        val visibility = if (model.visibility) VISIBLE else GONE
        setVisibility(visibility)
    }
}
