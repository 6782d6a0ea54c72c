/*
 * Holds one image label with its text description and confidence score.
 */
package com.torravio.googlecloudvision.entities

data class Label(
    val description: String,
    val score: Float
)
