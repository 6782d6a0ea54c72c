/*
 * Converts decorator and corner DTOs into view models and returns null for null input. A box
 * decorator's active state comes from the style props rather than the DTO. Each other state comes
 * from its own state DTO and borrows the style's stroke as border width when it sets none. The
 * @JvmName wrappers expose the extensions as plain functions.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.CornerDecoratorDTO
import com.valrenix.components.dtos.DecoratorDTO
import com.valrenix.components.dtos.StateDecoratorDTO
import com.valrenix.components.dtos.StylePropsDTO
import com.valrenix.components.dtos.toBoxColorDecorator
import com.valrenix.components.models.base.BoxColorDecorator
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.CornerRadius

internal fun DecoratorDTO?.toView(
    stylePropsDTO: StylePropsDTO? = null
): BoxDecorator? {
    return this?.let {
        // active ignores the DTO and is null when no style props are passed.
        BoxDecorator(
            active = stylePropsDTO?.toBoxColorDecorator(),
            disabled = disabled.toView(stylePropsDTO?.stroke),
            error = error.toView(stylePropsDTO?.stroke),
            focused = focused.toView(stylePropsDTO?.stroke),
            pressed = pressed.toView(stylePropsDTO?.stroke),
            selected = selected.toView(stylePropsDTO?.stroke)
        )
    }
}

@JvmName("cornerToViewOf")
internal fun toView(corner: CornerDecoratorDTO?): CornerRadius? = corner.toView()

@JvmName("toViewOf")
internal fun toView(decorator: DecoratorDTO?, stylePropsDTO: StylePropsDTO? = null): BoxDecorator? = decorator.toView(stylePropsDTO)

/**
 * The state's own borderWidth wins; a state without one, under a style stroke of 2, gets 2.
 */
private fun StateDecoratorDTO?.toView(borderWidth: Int?): BoxColorDecorator? {
    return this?.let { dto ->
        BoxColorDecorator(
            backgroundColor = dto.backgroundColor,
            borderColor = dto.borderColor,
            borderWidth = dto.borderWidth ?: borderWidth,
            color = dto.color
        )
    }
}

internal fun CornerDecoratorDTO?.toView(): CornerRadius? {
    return this?.let {
        CornerRadius(
            topLeft = it.topLeft,
            topRight = it.topRight,
            bottomLeft = it.bottomLeft,
            bottomRight = it.bottomRight
        )
    }
}
