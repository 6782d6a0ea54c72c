/*
 * Stacks child component views on top of one another in a RelativeLayout, building each through
 * createViewWithModel with the optional DynamicRequestViewModel. Children are added with default
 * layout params, so none is positioned relative to another. Their placement comes only from the
 * container's gravity.
 */
package com.valrenix.components.ui.container

import android.content.Context
import android.view.Gravity
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import com.valrenix.components.extensions.setUpStyle
import com.valrenix.components.models.container.BaseContainerComponentViewModel
import com.valrenix.components.models.container.ContainerGravity
import com.valrenix.components.models.container.StatelessContainerStackComponentViewModel
import com.valrenix.components.ui.factories.createViewWithModel
import com.valrenix.payments.base.viewModels.DynamicRequestViewModel

internal class StackContainerView(
    context: Context,
    val lifecycle: Lifecycle,
    model: StatelessContainerStackComponentViewModel,
    private val viewModel: DynamicRequestViewModel? = null
) : RelativeLayout(context) {

    init {
        setUpStyle(model = model)
        setUpContainer(model)
        // Gravity is applied only when the model gives one; otherwise RelativeLayout keeps its
        // default.
        model.gravity?.let { gravity = it.mapGravity() }
    }

    private fun setUpContainer(model: BaseContainerComponentViewModel) {
        model.children.forEach { viewModel ->
            createViewWithModel(
                context,
                lifecycle,
                viewModel,
                this@StackContainerView.viewModel
            )?.run {
                addView(this)
            }
        }
    }

    private fun ContainerGravity.mapGravity() = when (this) {
        ContainerGravity.left -> Gravity.START
        ContainerGravity.top -> Gravity.TOP
        ContainerGravity.center -> Gravity.CENTER
        ContainerGravity.right -> Gravity.END
        ContainerGravity.bottom -> Gravity.BOTTOM
        ContainerGravity.center_vertical -> Gravity.CENTER_VERTICAL
        ContainerGravity.center_horizontal -> Gravity.CENTER_HORIZONTAL
    }
}
