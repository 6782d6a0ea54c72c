/*
 * Exposes typed grid settings read from a raw attribute map and an optional grid style. Every
 * property is a getter computed on each access, so nothing is cached. Axis, column count and
 * spacing come from attrs with defaults. Margin, padding, size, decoration and corner radius come
 * from gridStyle. Child maps are turned into component view models using the shared parentState
 * and styles, so child events update the same state subject.
 */
package com.valrenix.components.mappers

import com.google.gson.Gson
import com.valrenix.components.dtos.StylePropsDTO
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.models.base.BoxColorDecorator
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.gridView.GridOrientation

import io.reactivex.subjects.BehaviorSubject

internal class GridViewAttributes(
    private val attrs: Map<String, Any?>,
    private val parentState: BehaviorSubject<Map<String, Any?>>?,
    private val styles: List<StyleRefDTO>? = null,
    private val gridStyle: StylePropsDTO? = null,
) {
    val children: List<ComponentViewModel>
        get() {
            // Every read re-parses the children and builds new view model instances.
            return if(attrs.containsKey("children")) {
                val childrens = attrs["children"] as List<Map<String, *>>
                childrens.map {
                    // Serializing each untyped map to JSON and reading it back turns it into a
                    // ViewDTO.
                    val view = Gson().fromJson(Gson().toJson(it), ViewDTO::class.java)
                    view.toView(parentState, styles = styles)
                }
            } else {
                listOf()
            }
        }

    val scroll: Boolean
        get() = attrs["scroll"] == true

    val main_axies: GridOrientation
        get() {
            return if(attrs.containsKey("main_axies")) {
                val axies_orientation: String = attrs["main_axies"] as String
                // valueOf needs the exact enum constant name and throws IllegalArgumentException
                // for any other string.
                GridOrientation.valueOf(axies_orientation)
            } else {
                GridOrientation.vertical
            }
        }

    val cross_axis_count: Double
        get() {
            // The column_count value must be a Double; absence yields 0.0.
            return if(attrs.containsKey("column_count")) {
                attrs["column_count"] as Double
            } else {
                0.0
            }
        }

    /**
     * column_space feeds main_spacing, while row_space feeds cross_spacing below.
     */
    val main_spacing: Double
        get() {
            return if(attrs.containsKey("column_space")) {
                attrs["column_space"] as Double
            } else {
                0.0
            }
        }

    val cross_spacing: Double
        get() {
            return if(attrs.containsKey("row_space")) {
                attrs["row_space"] as Double
            } else {
                0.0
            }
        }

    val margin: SpaceModelView?
        get(){
            return gridStyle?.margin?.toMap()
        }

    val padding: SpaceModelView?
        get(){
            return gridStyle?.padding?.toMap()
        }

    val width: Int?
        get(){
            return gridStyle?.width
        }

    val height: Int?
        get(){
            return gridStyle?.height
        }

    val decorator: BoxDecorator
        get(){
            // A style decorator is used only when both gridStyle and its decorator are present.
            val boxDecorator = if(gridStyle != null && gridStyle.decorator != null){
                gridStyle.decorator.toView(stylePropsDTO = gridStyle)
            } else {
                null
            }
            // Falls back to a plain color decorator built from the grid style
            return boxDecorator ?: BoxDecorator(
                BoxColorDecorator(
                    gridStyle?.borderColor,
                    gridStyle?.backgroundColor,
                    gridStyle?.color,
                    gridStyle?.stroke
                )
            )
        }

    val cornerRadius: CornerRadius
        get() {
            // A missing style or radius gives a default CornerRadius instead of null.
            return gridStyle?.cornerRadius?.toView() ?: CornerRadius()
        }

}
