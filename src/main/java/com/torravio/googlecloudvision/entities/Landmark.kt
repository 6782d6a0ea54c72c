/*
 * Pairs a facial landmark's type name with its position.
 */
package com.torravio.googlecloudvision.entities

data class Landmark(
    val type: String,
    val position: Position
)
