/*
 * Turns a ViewDTO describing a button into a button view model, merging in the props of the style
 * whose ref matches the view's styleRef. toButtonView picks between two builders. The stateless
 * model receives a fixed enable value, while the stateful model's enable value comes from the
 * parent state stream. Both builders resolve size, spacing and the click action in the same way.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.models.base.ActionModel
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.button.BaseButtonComponentViewModelModel
import com.valrenix.components.models.button.StateButtonComponentViewModelModel
import com.valrenix.components.models.button.StatelessButtonComponentViewModelModel
import io.reactivex.subjects.BehaviorSubject

/**
 * Only the event stored under this key in the view's events map becomes the button's action.
 */
private const val CLICK_BUTTON_EVENT = "click"

fun ViewDTO.toButtonView(
    parentState: BehaviorSubject<Map<String, Any?>>?,
    styles: List<StyleRefDTO>? = null
): BaseButtonComponentViewModelModel {
    val enable = attributes["disabled"]
    // Props of the first style whose ref equals this view's styleRef; this is null when styles is
    // null or no ref matches.
    val styleProps = styles?.firstOrNull { it.ref == styleRef }?.props

    val buttonAttributes = ButtonAttributes(
        attributes,
        styleProps
    )

    // A "disabled" value that references state keys makes the enabled flag follow the parent state
    return if ((enable as? String)?.takeKeys()?.isNotEmpty() == true && parentState != null) {
        createButtonViewWithState(this, buttonAttributes, parentState)
    } else {
        // This branch is taken when "disabled" is not a string, names no state keys, or
        // parentState is null; parentState is still handed to the model.
        createButtonView(this, buttonAttributes, parentState)
    }
}

/**
 * Returns null when the map is null or its "type" is null or empty; a non-string "type" makes the
 * cast throw. Settings may stay null.
 */
fun Map<String, *>?.toActionModel(): ActionModel? {
    val type = (this?.get("type") as String?)
    val settings = this?.get("settings") as Map<String, Any?>?
    if (type.isNullOrEmpty()) {
        return null
    }

    return ActionModel(toActionKey(type), settings)
}

private fun createButtonView(
    viewInformation: ViewDTO,
    attrs: ButtonAttributes,
    parentState: BehaviorSubject<Map<String, Any?>>?
): StatelessButtonComponentViewModelModel {
    val key = viewInformation.key
    // Attribute values take priority over the view's own size; with neither set, width becomes -1
    // and height -2.
    val width = attrs.width ?: (viewInformation.width ?: -1)
    val height = attrs.height ?: (viewInformation.height ?: -2)
    val margin =
        attrs.margin ?: (viewInformation.margin?.toMap() ?: spaceEmpty())
    val padding =
        attrs.padding ?: (viewInformation.padding?.toMap() ?: spaceEmpty())
    // A missing click event, or one whose map lacks a type, leaves the action null.
    val action = (viewInformation.events?.get(CLICK_BUTTON_EVENT) as Map<String, *>?)?.let {
        it.toActionModel()
    }
    val decorator = attrs.decorator
    val cornerRadius = attrs.cornerRadius
    val textStyle = attrs.buttonTextStyle
    val text = attrs.text
    val enable = attrs.enable

    return StatelessButtonComponentViewModelModel(
        key,
        width,
        height,
        margin,
        padding,
        decorator,
        cornerRadius,
        action,
        parentState,
        text,
        textStyle,
        enable
    )
}

private fun createButtonViewWithState(
    viewInformation: ViewDTO,
    attrs: ButtonAttributes,
    parentState: BehaviorSubject<Map<String, Any?>>
): BaseButtonComponentViewModelModel {
    val key = viewInformation.key
    val width = attrs.width ?: (viewInformation.width ?: -1)
    val height = attrs.height ?: (viewInformation.height ?: -2)
    val margin =
        attrs.margin ?: (viewInformation.margin?.toMap() ?: spaceEmpty())
    val padding =
        attrs.padding ?: (viewInformation.padding?.toMap() ?: spaceEmpty())
    val action = (viewInformation.events?.get(CLICK_BUTTON_EVENT) as Map<String, *>?)?.let {
        it.toActionModel()
    }
    val decorator = attrs.decorator
    val cornerRadius = attrs.cornerRadius
    val textStyle = attrs.buttonTextStyle
    val text = attrs.text
    // The only difference from createButtonView is that enable is derived through getStreamEnable
    // from the non-null parentState.
    val enable = attrs.getStreamEnable(parentState)

    return StateButtonComponentViewModelModel(
        key,
        width,
        height,
        margin,
        padding,
        decorator,
        cornerRadius,
        action,
        parentState,
        text,
        textStyle,
        enable
    )
}
