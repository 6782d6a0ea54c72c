/*
 * Base view model for components: subclasses override only the key, size, spacing, decorator or
 * params they need, and the rest keep these defaults.
 */
package com.valrenix.components.models.base

abstract class ComponentViewModel {
    open val key: String? = null
    /**
     * Width defaults to the match-parent sentinel and height to the wrap sentinel.
     */
    open val width = MATCH_PARENT_SIZE
    open val height = WRAP_SIZE
    open val weight = 0f
    open val margin = spaceEmpty()
    open val padding = spaceEmpty()
    open val decorator: BoxDecorator? = null
    open val cornerRadius = CornerRadius()
    open val params: Map<String, Any?>? = null
}
