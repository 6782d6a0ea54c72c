package com.torravio.googlecloudvision.entities

/**
 * Represents a image detection with Google Vision API
 *
 * @property labelList [Label] found in the picture analyzed
 * @property faceList [Face] found in the picture analyzed
 */

data class VisionDetection(
    var labelList: List<Label> = listOf(),
    var faceList: List<Face> = listOf()
)
