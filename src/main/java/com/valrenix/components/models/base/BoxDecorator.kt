/*
 * Holds an optional color decorator for each visual state; only the active state must be given.
 */
package com.valrenix.components.models.base

data class BoxDecorator(
    val active: BoxColorDecorator?,
    val focused: BoxColorDecorator? = null,
    val disabled: BoxColorDecorator? = null,
    val selected: BoxColorDecorator? = null,
    val error: BoxColorDecorator? = null,
    val pressed: BoxColorDecorator? = null,
)
