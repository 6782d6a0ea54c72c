package com.torravio.googlecloudvision.entities

/**
 * Vertex represents a vertex within BoundingBox.
 *
 * @property x Horizontal coordinate
 * @property y Vertical coordinate
 */
data class Vertex(
    val x: Int,
    val y: Int
)
