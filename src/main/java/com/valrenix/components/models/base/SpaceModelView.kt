/*
 * Spacing for four sides, with builders for all-equal, symmetric, single-side or zero spacing.
 */
package com.valrenix.components.models.base

data class SpaceModelView(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)

/**
 * Vertical fills top and bottom and horizontal fills left and right, so spaceSymmetric(4, 8) gives
 * left 8, top 4, right 8, bottom 4.
 */
fun spaceSymmetric(vertical: Int = 0, horizontal: Int = 0) =
    SpaceModelView(left = horizontal, top = vertical, right = horizontal, bottom = vertical)

fun spaceOnly(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) =
    SpaceModelView(left = left, top = top, right = right, bottom = bottom)

fun spaceEmpty() = SpaceModelView(0, 0, 0, 0)
fun spaceAll(space: Int = 0) =
    SpaceModelView(left = space, top = space, right = space, bottom = space)
