/*
 * Holds a point's x, y and z coordinates as floats.
 */
package com.torravio.googlecloudvision.entities

data class Position(
    val x: Float,
    val y: Float,
    val z: Float
)
