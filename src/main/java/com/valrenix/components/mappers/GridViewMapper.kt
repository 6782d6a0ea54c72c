/*
 * Turns a grid ViewDTO into a StatelessGridViewModelModel. toGridView picks the style whose ref
 * matches the view's styleRef and passes its props, all styles and the parent state to
 * GridViewAttributes. createGridView then resolves each field, preferring the attribute value,
 * then the view's own value, then a default.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.gridView.BaseGridViewComponentViewModel
import com.valrenix.components.models.gridView.GridOrientation
import com.valrenix.components.models.gridView.StatelessGridViewModelModel
import io.reactivex.subjects.BehaviorSubject

fun ViewDTO.toGridView(
    parentState: BehaviorSubject<Map<String, Any?>>?,
    styles: List<StyleRefDTO>? = null
): BaseGridViewComponentViewModel {
    val attributes = GridViewAttributes(
        this.attributes,
        parentState,
        styles,
        gridStyle = styles?.find { style -> style.ref == this.styleRef }?.props
    )
    return createGridView(this, attributes)
}

private fun createGridView(
    viewInformation: ViewDTO,
    attrs: GridViewAttributes
): StatelessGridViewModelModel {
    val key = viewInformation.key
    // Size precedence is attributes, then the view, then -1 for width and -2 for height; e.g. no
    // attribute width and a view width of 120 gives 120.
    val width = attrs.width ?: viewInformation.width ?: -1
    val height = attrs.height ?: viewInformation.height ?: -2
    val margin = attrs.margin ?: viewInformation.margin?.toMap() ?: spaceEmpty()
    val padding = attrs.padding ?: viewInformation.padding?.toMap() ?: spaceEmpty()
    val decorator = attrs.decorator
    val cornerRadius: CornerRadius? = attrs.cornerRadius
    val children: List<ComponentViewModel> = attrs.children
    val main_axies: GridOrientation = attrs.main_axies
    val cross_axis_count: Double = attrs.cross_axis_count
    val main_spacing: Double = attrs.main_spacing
    val cross_spacing: Double = attrs.cross_spacing
    return StatelessGridViewModelModel(
        key = key,
        width = width,
        height = height,
        margin = margin,
        padding = padding,
        decorator = decorator,
        cornerRadius = cornerRadius ?: CornerRadius(),
        main_axies = main_axies,
        cross_axis_count = cross_axis_count,
        main_spacing = main_spacing,
        cross_spacing = cross_spacing,
        children = children
    )
}
