/*
 * Converts a SpaceDTO into a SpaceModelView, replacing each missing side with 0.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.SpaceDTO
import com.valrenix.components.models.base.SpaceModelView

fun SpaceDTO.toMap(): SpaceModelView {
    return SpaceModelView(
        left = left ?: 0,
        top = top ?: 0,
        bottom = bottom ?: 0,
        right = right ?: 0,
    )
}

/**
 * Both functions would otherwise compile to static toMap(SpaceDTO) methods in the same JVM class
 * and clash, so this one is renamed.
 */
@JvmName("toMapOf")
fun toMap(space: SpaceDTO): SpaceModelView = space.toMap()
