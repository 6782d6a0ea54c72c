/*
 * Builds a GridLayout from a grid model, wrapping each child's view in a weighted FrameLayout cell
 * whose padding comes from the model's spacing values. The init block styles the grid, then
 * setUpView sets orientation and the row or column count before addChildren creates the cells. The
 * count must be set first, because setChildrenSpacing reads rowCount and columnCount to decide
 * each cell's padding.
 */
package com.valrenix.components.ui.gridView

import android.content.Context
import android.widget.FrameLayout
import android.widget.GridLayout
import androidx.lifecycle.Lifecycle
import com.valrenix.components.extensions.setUpStyle
import com.valrenix.components.extensions.toDpDimension
import com.valrenix.components.models.gridView.BaseGridViewComponentViewModel
import com.valrenix.components.models.gridView.GridOrientation
import com.valrenix.components.ui.factories.createViewWithModel
import com.valrenix.payments.base.viewModels.DynamicRequestViewModel

class StatelessGridViewComponentView(
    context: Context,
    val lifecycle: Lifecycle,
    model: BaseGridViewComponentViewModel,
    private val viewModel: DynamicRequestViewModel? = null
) : GridLayout(context) {

    init {
        setUpStyle(model)
        setUpView(model)
    }

    private fun setUpView(model: BaseGridViewComponentViewModel) {
        // A vertical main axis keeps the default horizontal fill, so cross_axis_count becomes the
        // column count; any other axis fills top to bottom with cross_axis_count rows.
        if (model.main_axies == GridOrientation.vertical) {
            columnCount = model.cross_axis_count.toInt()
        } else {
            orientation = VERTICAL
            rowCount = model.cross_axis_count.toInt()
        }
        addChildren(model)
    }

    private fun addChildren(model: BaseGridViewComponentViewModel) {
        val childLength = model.children.size
        // An empty children list adds no cells.
        if (childLength > 0) for (index in 0 until childLength) {
            val frameLayout =
                FrameLayout(context).apply {
                    layoutParams =
                        LayoutParams().apply {
                            // Weight 1 on both specs makes the cells share any extra width and
                            // height equally.
                            rowSpec = spec(UNDEFINED, 1f)
                            columnSpec = spec(UNDEFINED, 1f)
                        }
                    setChildrenSpacing(this, model, index)
                }
            // A child the factory cannot build still leaves an empty cell, so later children keep
            // their grid positions.
            createViewWithModel(context, lifecycle, model.children[index], viewModel)?.let {
                frameLayout.addView(it)
            }
            addView(frameLayout)
        }
    }

    private fun setChildrenSpacing(
        frameLayout: FrameLayout,
        model: BaseGridViewComponentViewModel,
        index: Int
    ) {
        when {
            // With one column, the last child gets cross_spacing above and below; every earlier
            // child gets it only above.
            rowCount >= 0 && columnCount == 1 && index == model.children.size - 1 -> {
                frameLayout.setPadding(0, toDpDimension(model.cross_spacing.toInt()), 0, toDpDimension(model.cross_spacing.toInt()))
            }
            rowCount >= 0 && columnCount == 1 -> {
                frameLayout.setPadding(0, toDpDimension(model.cross_spacing.toInt()), 0, 0)
            }
            // The first cell of each row gets no leading gap; later cells get main_spacing on the
            // left, so three columns produce two inner gaps.
            rowCount >= 0 && columnCount > 1 && index % columnCount == 0 -> {
                frameLayout.setPadding(0, toDpDimension(model.cross_spacing.toInt()), 0, 0)
            }
            // For example, with 3 columns index 4 gives 4 % 3 = 1, so that cell gets main_spacing
            // on its left. If no branch matches, the cell keeps zero padding.
            rowCount >= 0 && columnCount > 1 && index % columnCount != 0 -> {
                frameLayout.setPadding(
                    toDpDimension(model.main_spacing.toInt()),
                    toDpDimension(model.cross_spacing.toInt()),
                    0,
                    0
                )
            }
        }
    }
}
