/*
 * A linear container whose visibility is set once at construction from the model's flag and never
 * updated afterwards; its layout and children come from BaseContainerView.
 */
package com.valrenix.components.ui.container

import android.content.Context
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.valrenix.components.models.container.StatelessContainerComponentViewModel
import com.valrenix.payments.base.viewModels.DynamicRequestViewModel

internal class StatelessContainerView(
    context: Context,
    lifecycle: Lifecycle,
    val model: StatelessContainerComponentViewModel,
    viewModel: DynamicRequestViewModel? = null
) : BaseContainerView(context, lifecycle, model, viewModel) {

    init {
        isVisible = model.visibility
    }
}
