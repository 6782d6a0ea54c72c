/*
 * Converts a Vision API batch response into the library's own VisionDetection, Label, Face, Vertex
 * and Landmark types. Only the last entry of the response list is read. Its label and face
 * annotations go through separate private mappers, each of which fills a fresh mutable list. Face
 * mapping nests vertex and landmark mapping. A null response, an empty responses list or a null
 * annotation list all give empty lists, never null.
 */
package com.torravio.googlecloudvision.mappers

import com.torravio.googlecloudvision.entities.Face
import com.torravio.googlecloudvision.entities.Label
import com.torravio.googlecloudvision.entities.VisionDetection
import com.google.api.services.vision.v1.model.BatchAnnotateImagesResponse
import com.google.api.services.vision.v1.model.EntityAnnotation
import com.google.api.services.vision.v1.model.FaceAnnotation
import com.google.api.services.vision.v1.model.Landmark
import com.google.api.services.vision.v1.model.Vertex

/**
 * This function maps BatchAnnotateImagesResponse detection objects into a custom object without Google dependencies
 *
 * @param facesResponse [BatchAnnotateImagesResponse] to map
 * @return [VisionDetection] without Google dependencies
 */
fun mapCloudVisionDetectionResponse(facesResponse: BatchAnnotateImagesResponse?): VisionDetection {
    return VisionDetection().apply {
        // lastOrNull picks the final per-image result, so with responses [a, b] only b is mapped.
        // If nothing is found, the defaults of VisionDetection stay in place.
        facesResponse?.responses?.lastOrNull()?.let { response ->
            labelList = mapLabelDetection(response.labelAnnotations)
            faceList = mapFaceDetection(response.faceAnnotations)
        }
    }
}

/**
 * The extension compiles to a static method with the same parameter as the top-level function, so
 * it needs its own JVM name to avoid a signature clash.
 */
@JvmName("mapCloudVisionDetectionResponseOf")
fun BatchAnnotateImagesResponse?.mapCloudVisionDetectionResponse(): VisionDetection =
    mapCloudVisionDetectionResponse(this)

//region Private functions
private fun mapLabelDetection(labelAnnotations: MutableList<EntityAnnotation>?): List<Label> {
    return mutableListOf<Label>().apply {
        labelAnnotations?.run {
            // Each annotation becomes a Label built from its description and score.
            map { Label(it.description, it.score) }.forEach { add(it) }
        }
    }
}

private fun mapFaceDetection(faceAnnotations: MutableList<FaceAnnotation>?): MutableList<Face> {
    return mutableListOf<Face>().apply {
        faceAnnotations?.run {
            mapFacesList().forEach { add(it) }
        }
    }
}

/**
 * The bounding polygon comes from fdBoundingPoly, and the likelihood values are copied over
 * unchanged.
 */
private fun MutableList<FaceAnnotation>.mapFacesList(): List<Face> =
    map { faceAnnotation ->
        Face(
            detectionConfidence = faceAnnotation.detectionConfidence,
            boundingPoly = faceAnnotation.fdBoundingPoly.vertices.mapVertexList(),
            landmarkList = faceAnnotation.landmarks.mapLandmarkList(),
            angerLikelihood = faceAnnotation.angerLikelihood,
            joyLikelihood = faceAnnotation.joyLikelihood,
            sorrowLikelihood = faceAnnotation.sorrowLikelihood,
            surpriseLikelihood = faceAnnotation.surpriseLikelihood
        )
    }

/**
 * A null vertex, or a null coordinate, becomes 0, so a vertex with x=12 and no y maps to
 * Vertex(12, 0).
 */
private fun MutableList<Vertex?>.mapVertexList(): List<com.torravio.googlecloudvision.entities.Vertex> =
    map {
        com.torravio.googlecloudvision.entities.Vertex(
            x = it?.x ?: 0,
            y = it?.y ?: 0
        )
    }

/**
 * A null landmark maps to an empty type at position (0, 0, 0).
 */
private fun MutableList<Landmark?>.mapLandmarkList(): List<com.torravio.googlecloudvision.entities.Landmark> =
    map { landmark ->
        com.torravio.googlecloudvision.entities.Landmark(
            type = landmark?.type ?: "",
            position = com.torravio.googlecloudvision.entities.Position(
                x = landmark?.position?.x ?: 0F,
                y = landmark?.position?.y ?: 0F,
                z = landmark?.position?.z ?: 0F
            )
        )
    }
//endregion
