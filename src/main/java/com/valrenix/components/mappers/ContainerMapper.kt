/*
 * Builds a container view model from a ViewDTO by resolving its style reference, wrapping
 * everything in ContainerAttributes and choosing one of three models. A string visibility that
 * yields keys, together with a non-null parent state, selects the stateful model, whose visibility
 * is a stream. Otherwise stack orientation selects the stack model and any other orientation
 * selects the plain stateless one. All three builders share the same precedence for size and
 * spacing: the style value first, then the DTO's own field, then a default.
 */
package com.valrenix.components.mappers

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.container.BaseContainerComponentViewModel
import com.valrenix.components.models.container.ContainerOrientation
import com.valrenix.components.models.container.StateContainerComponentViewModel
import com.valrenix.components.models.container.StatelessContainerComponentViewModel
import com.valrenix.components.models.container.StatelessContainerStackComponentViewModel
import io.reactivex.subjects.BehaviorSubject

private const val VERTICAL_PARAM = "vertical"

private const val HORIZONTAL_PARAM = "horizontal"

private const val STACK_PARAM = "stack"

fun ViewDTO.toContainerView(
    parentState: BehaviorSubject<Map<String, Any?>>?,
    styles: List<StyleRefDTO>? = null,
    orientation: ContainerOrientation? = null
): BaseContainerComponentViewModel {
    // Takes the first style whose ref equals the DTO's styleRef; when nothing matches or styles is
    // null, style stays null and every style-derived value uses its fallback.
    val style = styles?.firstOrNull { it.ref == styleRef }?.props
    val attrs = ContainerAttributes(attributes, parentState, styles, style, orientation)
    /* only a string visibility can bind to state keys */
    val visibility = attributes["visibility"]
    // `is String?` also matches a missing key, which is null; argument is then null and control
    // falls through, while a Boolean fails the check entirely.
    if (visibility is String?) {
        val argument = (visibility as String?)?.takeKeys()
        // Without a parent state there is nothing to observe, so a bound visibility falls through
        // to a stateless builder, where attrs.visibility reads it as true.
        if (!argument.isNullOrEmpty() && parentState != null) {
            return createContainerViewWithState(this, attrs, parentState)
        }
    }
    // The stateful path returns before this check, so a stack with a bound visibility gets the
    // StateContainer model rather than the stack model.
    return if (attrs.orientation != ContainerOrientation.stack) {
        createContainerView(this, attrs)
    } else {
        createContainerStack(this, attrs)
    }
}

private fun createContainerView(
    viewInformation: ViewDTO,
    attrs: ContainerAttributes
): BaseContainerComponentViewModel {
    // Defaults are MATCH_PARENT width, WRAP_CONTENT height, empty spacing and weight 0f; with no
    // style width and a DTO width of 200, the width is 200.
    return StatelessContainerComponentViewModel(
        key = viewInformation.key,
        width = attrs.width ?: viewInformation.width ?: MATCH_PARENT,
        height = attrs.height ?: viewInformation.height ?: WRAP_CONTENT,
        margin = attrs.margin ?: viewInformation.margin?.toMap() ?: spaceEmpty(),
        padding = attrs.padding ?: viewInformation.padding?.toMap() ?: spaceEmpty(),
        weight = attrs.weight?.toFloat() ?: 0f,
        orientation = attrs.orientation,
        children = attrs.children,
        decorator = attrs.decorator,
        cornerRadius = attrs.cornerRadius,
        gravity = attrs.gravity,
        space = attrs.space,
        scroll = attrs.scroll,
        visibility = attrs.visibility
    )
}

private fun createContainerViewWithState(
    viewInformation: ViewDTO,
    attrs: ContainerAttributes,
    parentState: BehaviorSubject<Map<String, Any?>>
): BaseContainerComponentViewModel {
    // Matches createContainerView except for visibility; because the caller already checked that
    // takeKeys is non-empty on the same string, getStreamVisibility returns a stream here rather
    // than null.
    return StateContainerComponentViewModel(
        key = viewInformation.key,
        width = attrs.width ?: viewInformation.width ?: MATCH_PARENT,
        height = attrs.height ?: viewInformation.height ?: WRAP_CONTENT,
        margin = attrs.margin ?: viewInformation.margin?.toMap() ?: spaceEmpty(),
        padding = attrs.padding ?: viewInformation.padding?.toMap() ?: spaceEmpty(),
        weight = attrs.weight?.toFloat() ?: 0f,
        orientation = attrs.orientation,
        children = attrs.children,
        decorator = attrs.decorator,
        cornerRadius = attrs.cornerRadius,
        gravity = attrs.gravity,
        space = attrs.space,
        scroll = attrs.scroll,
        visibility = attrs.getStreamVisibility(parentState)
    )
}

private fun createContainerStack(
    viewInformation: ViewDTO,
    attrs: ContainerAttributes
): BaseContainerComponentViewModel {
    // The stack model receives no weight, and its orientation is fixed to stack instead of being
    // read from attrs.
    return StatelessContainerStackComponentViewModel(
        key = viewInformation.key,
        width = attrs.width ?: viewInformation.width ?: MATCH_PARENT,
        height = attrs.height ?: viewInformation.height ?: WRAP_CONTENT,
        margin = attrs.margin ?: viewInformation.margin?.toMap() ?: spaceEmpty(),
        padding = attrs.padding ?: viewInformation.padding?.toMap() ?: spaceEmpty(),
        orientation = ContainerOrientation.stack,
        children = attrs.children,
        decorator = attrs.decorator,
        cornerRadius = attrs.cornerRadius,
        gravity = attrs.gravity,
        space = attrs.space,
        scroll = attrs.scroll,
        visibility = attrs.visibility
    )
}
