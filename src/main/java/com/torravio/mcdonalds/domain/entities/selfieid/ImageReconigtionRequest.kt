package com.torravio.mcdonalds.domain.entities.selfieid

/**
 * Body of the image-recognition request: what the vision service found in the selfie (labels with
 * their scores, and the emotions of each face) and where the picture was taken.
 */
class ImageReconigtionRequest {
    val labels: MutableList<Label> = mutableListOf()
    val faces: MutableList<Face> = mutableListOf()
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    fun addLabel(description: String, score: Float) {
        labels.add(Label(description, score))
    }

    fun addFace(
        anger: EmotionLikelihoods,
        joy: EmotionLikelihoods,
        sorrow: EmotionLikelihoods,
        surprise: EmotionLikelihoods
    ) {
        faces.add(Face(anger, joy, sorrow, surprise))
    }

    data class Label(val description: String, val score: Float)

    data class Face(
        val anger: EmotionLikelihoods,
        val joy: EmotionLikelihoods,
        val sorrow: EmotionLikelihoods,
        val surprise: EmotionLikelihoods
    )
}
