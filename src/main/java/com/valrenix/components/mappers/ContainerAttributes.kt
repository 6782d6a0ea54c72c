/*
 * Reads a container's raw attribute map and its optional resolved style, and exposes typed layout
 * values that each fall back to a default when a key or the style is missing. Only `orientation`
 * is fixed at construction; every other value is a getter that is recomputed on each read, so
 * `children` is parsed again every time it is accessed. Child maps are turned into ViewDTOs and
 * converted with the same parent state and style list. Visibility is either a fixed Boolean from
 * `visibility` or, through getStreamVisibility, a stream derived from a state subject.
 */
package com.valrenix.components.mappers

import com.google.gson.Gson
import com.valrenix.components.dtos.StylePropsDTO
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.extensions.getStateValue
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.extensions.toDpDimension
import com.valrenix.components.models.base.BoxColorDecorator
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.container.ContainerGravity
import com.valrenix.components.models.container.ContainerOrientation
import com.valrenix.payments.base.extensions.orZero
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class ContainerAttributes(
    private val attributes: Map<String, Any?>,
    private val parentState: BehaviorSubject<Map<String, Any?>>?,
    private val styles: List<StyleRefDTO>? = null,
    private val containerStyle: StylePropsDTO? = null,
    private val containerOrientation: ContainerOrientation? = null
) {
    /**
     * The constructor argument wins over the attribute, and a missing, unknown or non-string
     * attribute falls back to vertical, so "grid" gives vertical.
     */
    val orientation: ContainerOrientation =
        containerOrientation
            ?: when (attributes["orientation"]) {
                "vertical" -> ContainerOrientation.vertical
                "horizontal" -> ContainerOrientation.horizontal
                "stack" -> ContainerOrientation.stack
                else -> ContainerOrientation.vertical
            }

    /**
     * Only a Boolean value counts here, so a string visibility (a state binding, see
     * getStreamVisibility) and a missing key both read as true.
     */
    val visibility: Boolean
        get() =
            if (attributes.containsKey("visibility") &&
                attributes["visibility"] is Boolean
            ) {
                attributes["visibility"] as Boolean
            } else {
                true
            }

    val scroll: Boolean
        get() =
            attributes["scroll"] == true

    /**
     * A numeric value must arrive as a Double and is truncated, so 8.7 gives 8 and a missing key
     * gives 0; any other non-null type makes the cast throw ClassCastException.
     */
    val space: Int
        get() = (attributes["space"] as Double?)?.toInt().orZero()

    /**
     * Branches on the resolved orientation, so an orientation from either the constructor argument
     * or the attributes selects the alignment attribute.
     */
    val gravity: ContainerGravity
        get() =
            when (orientation) {
                // Vertical reads align_y with the default "top", while horizontal and stack read
                // align_x with the default "left"; valueOf throws IllegalArgumentException for any
                // name that is not a ContainerGravity constant.
                ContainerOrientation.vertical ->
                    ContainerGravity.valueOf(attributes["align_y"] as String? ?: "top")
                null -> null
                else ->
                    ContainerGravity.valueOf(attributes["align_x"] as String? ?: "left")
            } ?: ContainerGravity.left

    /**
     * Returns null when the key is missing or takeKeys finds no keys; otherwise each emitted state
     * maps to the value at the first key, and a missing value becomes false. The value must be a
     * String here, because a Boolean makes the cast throw.
     */
    fun getStreamVisibility(model: BehaviorSubject<Map<String, Any?>>): Observable<Boolean>? {
        if (!attributes.containsKey("visibility")) return null
        val argument = (attributes["visibility"] as String).takeKeys()
        return if (argument.isEmpty()) null else {
            model.map { state ->
                state.getStateValue(argument.first()) as Boolean? ?: false
            }
        }
    }

    val children: List<ComponentViewModel>
        get() =
            if (attributes.containsKey("children")) {
                // Each child map is serialised to JSON and parsed back as a ViewDTO, then
                // converted with the same parentState and styles, so children resolve style refs
                // and bind to the same state as this container.
                val children = attributes["children"] as List<Map<String, Any?>>
                children.map { child ->
                    val viewDTO = Gson().fromJson(Gson().toJson(child), ViewDTO::class.java)
                    viewDTO.toView(parentState, styles)
                }
            } else {
                listOf()
            }

    val margin: SpaceModelView?
        get() = containerStyle?.margin?.toMap()

    val padding: SpaceModelView?
        get() = containerStyle?.padding?.toMap()

    val width: Int?
        get() = containerStyle?.width?.toDpDimension()

    val height: Int?
        get() = containerStyle?.height?.toDpDimension()

    /**
     * The attribute weight, truncated from Double, overrides the style weight, so 1.5 gives 1.
     */
    val weight: Int?
        get() = (attributes["weight"] as Double?)?.toInt() ?: containerStyle?.weight

    val cornerRadius: CornerRadius
        get() = containerStyle?.cornerRadius?.toView() ?: CornerRadius()

    /**
     * A style decorator takes precedence; otherwise only the active state is built, from the
     * style's flat color fields and stroke, and all of them are null when no style is present.
     */
    val decorator: BoxDecorator
        get() =
            containerStyle?.decorator?.toView(containerStyle)
                ?: BoxDecorator(
                    active =
                    BoxColorDecorator(
                        borderColor = containerStyle?.borderColor,
                        backgroundColor = containerStyle?.backgroundColor,
                        color = containerStyle?.color,
                        borderWidth = containerStyle?.stroke?.toDpDimension()
                    )
                )
}
