/*
 * Maps style properties onto a BoxColorDecorator.
 */
package com.valrenix.components.dtos

import com.valrenix.components.models.base.BoxColorDecorator

/**
 * A null receiver gives null; otherwise borderColor, backgroundColor, color and stroke pass by
 * position, so their order must match the constructor.
 */
fun StylePropsDTO?.toBoxColorDecorator(): BoxColorDecorator? {
    return this?.let {
        BoxColorDecorator(
            it.borderColor,
            it.backgroundColor,
            it.color,
            it.stroke
        )
    }
}
