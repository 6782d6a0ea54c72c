/*
 * Lays out a list of child component models in a LinearLayout, building each child through
 * createViewWithModel and passing the optional DynamicRequestViewModel down to it. Orientation,
 * gravity and spacing all come from the container model during construction. The state and
 * stateless subclasses only add visibility handling on top.
 */
package com.valrenix.components.ui.container

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.valrenix.components.extensions.setUpStyle
import com.valrenix.components.extensions.toDpDimension
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.container.BaseContainerComponentViewModel
import com.valrenix.components.models.container.ContainerGravity
import com.valrenix.components.models.container.ContainerOrientation
import com.valrenix.components.ui.factories.createViewWithModel
import com.valrenix.payments.base.viewModels.DynamicRequestViewModel

internal abstract class BaseContainerView(
    context: Context,
    val lifecycle: Lifecycle,
    model: BaseContainerComponentViewModel,
    private val viewModel: DynamicRequestViewModel? = null
) : LinearLayout(context) {

    init {
        setUpStyle(model = model)
        // Only vertical selects VERTICAL; every other orientation value falls back to HORIZONTAL.
        setOrientation(
            if (model.orientation == ContainerOrientation.vertical) {
                LinearLayout.VERTICAL
            } else {
                LinearLayout.HORIZONTAL
            }
        )
        val containerGravity = model.gravity
        // With no gravity given, children are centered across the cross axis: horizontally in a
        // vertical container, vertically in a horizontal one.
        if (containerGravity == null) {
            gravity = if (model.orientation == ContainerOrientation.vertical) {
                Gravity.CENTER_HORIZONTAL
            } else {
                Gravity.CENTER_VERTICAL
            }
        } else {
            gravity = mapGravity(containerGravity)
        }

        addChildren(model.children)

        // Spacing uses a transparent divider between children rather than margins. A space of 8
        // becomes an 8-by-8 converted-size gap between each pair, with none at the edges. Zero or
        // negative space adds no divider.
        if (model.space > 0) {
            val shape = RectShape()
            shape.resize(
                toDpDimension(model.space).toFloat(),
                toDpDimension(model.space).toFloat()
            )
            val drawable = ShapeDrawable(shape)
            drawable.paint.color = ContextCompat.getColor(context, android.R.color.transparent)
            drawable.intrinsicHeight = toDpDimension(model.space)
            drawable.intrinsicWidth = toDpDimension(model.space)
            showDividers = SHOW_DIVIDER_MIDDLE
            dividerDrawable = drawable
            dividerPadding = toDpDimension(model.space)
        }
    }

    private fun addChildren(children: List<ComponentViewModel>) {
        children.map {
            // Children whose view cannot be built come back null and are skipped; the rest take
            // their width, height and weight from their own model.
            createViewWithModel(context, lifecycle, it, viewModel)?.let { view ->
                addView(view, LayoutParams(it.width, it.height, it.weight))
            }
        }
    }

    private fun mapGravity(gravity: ContainerGravity): Int {
        return when (gravity) {
            // left and right map to START and END, so they follow the layout direction.
            ContainerGravity.left -> Gravity.START
            ContainerGravity.top -> Gravity.TOP
            ContainerGravity.center -> Gravity.CENTER
            ContainerGravity.right -> Gravity.END
            ContainerGravity.bottom -> Gravity.BOTTOM
            ContainerGravity.center_vertical -> Gravity.CENTER_VERTICAL
            ContainerGravity.center_horizontal -> Gravity.CENTER_HORIZONTAL
        }
    }
}
