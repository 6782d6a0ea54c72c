/*
 * Builds a StatelessImageComponentViewModelModel from a ViewDTO. toImageView finds the style
 * matching styleRef and wraps its props with the view attributes. createImageView then resolves
 * size, spacing, the click action and the image resource, and passes the parent state through as
 * the screen state.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.imageView.StatelessImageComponentViewModelModel
import io.reactivex.subjects.BehaviorSubject

/**
 * styles comes before parentState here, so positional callers must pass them in this order.
 */
fun ViewDTO.toImageView(
    styles: List<StyleRefDTO>? = null,
    parentState: BehaviorSubject<Map<String, Any?>>?
): StatelessImageComponentViewModelModel {
    val attributes = ImageViewAttributes(this.attributes,
        style = styles?.find { style -> style.ref == this.styleRef }?.props)
    return createImageView(this,
        attributes, parentState)
}

private fun createImageView(
    viewInformation: ViewDTO,
    attrs: ImageViewAttributes,
    parentState: BehaviorSubject<Map<String, Any?>>?
): StatelessImageComponentViewModelModel {

    val key = viewInformation.key
    // Style size wins over the view's size; when both are missing, each side falls back to -2.
    val width = attrs.width ?: viewInformation.width ?: -2
    val height = attrs.height ?: viewInformation.height ?: -2
    // Margin and padding come only from the view, never from the style.
    val margin = viewInformation.margin?.toMap() ?: spaceEmpty()
    val padding = viewInformation.padding?.toMap() ?: spaceEmpty()
    // The "click" event entry is treated as a map and converted to an action; no events or no
    // click entry gives a null click event.
    val onClick = viewInformation.events?.get("click")?.let { it as Map<String,Any?> }?.toActionModel()
    val resourceUrl: String? = attrs.resourceUrl
    val resourceId: String = attrs.resourceId


    return StatelessImageComponentViewModelModel(
        key = key,
        width = width,
        height = height,
        margin = margin,
        padding = padding,
        clickEvent = onClick,
        screenState = parentState,
        resourceId = resourceId,
        resourceUrl = resourceUrl
    )
}
