/*
 * Holds one detected face: its confidence, bounding polygon vertices, landmarks and four emotion
 * likelihood strings.
 */
package com.torravio.googlecloudvision.entities

data class Face(
    val detectionConfidence: Float,
    val boundingPoly: List<Vertex>,
    val landmarkList: List<Landmark>,
    val angerLikelihood: String,
    val joyLikelihood: String,
    val sorrowLikelihood: String,
    val surpriseLikelihood: String
)
