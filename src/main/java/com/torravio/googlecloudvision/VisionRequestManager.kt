/*
 * Sends one bitmap to the Cloud Vision annotate endpoint for face and label detection, then passes
 * a mapped result to a callback. setApiKey must run first, because it builds the client stored in
 * vision. requestCloudVisionDetection starts on the main dispatcher. It moves JPEG compression and
 * the blocking HTTP call to the default dispatcher through getVisionDetectionResponse, then maps
 * the nullable response on the main thread. Any failure along that path becomes a null response
 * instead of a thrown exception.
 */
package com.torravio.googlecloudvision

import android.graphics.Bitmap

import com.torravio.googlecloudvision.entities.VisionDetection
import com.torravio.googlecloudvision.mappers.mapCloudVisionDetectionResponse
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.http.HttpRequest
import com.google.api.client.http.HttpRequestInitializer
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.vision.v1.Vision
import com.google.api.services.vision.v1.VisionRequestInitializer
import com.google.api.services.vision.v1.model.AnnotateImageRequest
import com.google.api.services.vision.v1.model.BatchAnnotateImagesRequest
import com.google.api.services.vision.v1.model.BatchAnnotateImagesResponse
import com.google.api.services.vision.v1.model.Feature
import com.google.api.services.vision.v1.model.Image

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VisionRequestManager(
    private var packageName: String?,
    private var apkSignature: String?,
    private val rootUrl: String = Vision.DEFAULT_ROOT_URL
) {

    companion object {
        private const val HEADER_PACKAGE_NAME = "X-Android-Package"
        private const val HEADER_APK_SIGNATURE = "X-Android-Cert"
    }

    /**
     * Unset until setApiKey runs. Reading it earlier throws, and getVisionDetectionResponse
     * catches that and returns null.
     */
    private lateinit var vision: Vision

    private fun initCloudVision(apiKey: String) {
        val builder = Vision.Builder(
            AndroidHttp.newCompatibleTransport(),
            GsonFactory.getDefaultInstance(),
            object : HttpRequestInitializer {
                // Runs for every outgoing request, so each null field simply leaves its header off
                // that request.
                override fun initialize(request: HttpRequest) {
                    packageName?.let {
                        request.headers[HEADER_PACKAGE_NAME] = it
                    }
                    apkSignature?.let {
                        request.headers[HEADER_APK_SIGNATURE] = it
                    }
                }
            })
        // Attaches the API key to every request made through this client.
        builder.setVisionRequestInitializer(
            VisionRequestInitializer(apiKey)
        )
        builder.setRootUrl(rootUrl)
        vision = builder.build()
    }

    /**
     * Each call builds a fresh client, replacing any earlier one.
     */
    fun setApiKey(apiKey: String) {
       initCloudVision(apiKey)
    }

    private fun convertPhotoToByteArray(photoBitmap: Bitmap): ByteArray? {
        return try {
            val outputStream = ByteArrayOutputStream()
            // Quality is 90 of 100. Any exception here yields null, so getVisionDetectionResponse
            // skips the network call.
            photoBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
            val byteArray = outputStream.toByteArray()
            outputStream.close()
            byteArray
        } catch (e: Exception) {
            null
        }
    }

    fun requestCloudVisionDetection(
        photoBitmap: Bitmap,
        onDetectFacesCallback: (VisionDetection) -> Unit
    ): Job {
        // GlobalScope is not tied to any lifecycle, so the returned Job is the only handle for
        // cancelling this work.
        return GlobalScope.launch(Dispatchers.Main) {
            val response = withContext(Dispatchers.Default) {
                getVisionDetectionResponse(photoBitmap)
            }
            // Runs back on the main thread. The response is null after any failure, and the mapper
            // receives it unchanged.
            onDetectFacesCallback(response.mapCloudVisionDetectionResponse())
        }
    }

    internal fun getVisionDetectionResponse(photoBitmap: Bitmap): BatchAnnotateImagesResponse? {
        try {
            val photoData = convertPhotoToByteArray(photoBitmap)
            return if (photoData != null) {
                val image = Image()
                image.encodeContent(photoData)

                val annotateImageRequest = AnnotateImageRequest()
                annotateImageRequest.image = image
                annotateImageRequest.features = getDesiredFeaturesInDetection()

                val batchAnnotateImagesRequest = BatchAnnotateImagesRequest()
                batchAnnotateImagesRequest.requests = listOf(annotateImageRequest)

                // Blocking network call, which is why it is reached only from the default
                // dispatcher. The safe calls give null if images() returns null.
                val annotateRequest = vision.images()?.annotate(batchAnnotateImagesRequest)
                annotateRequest?.execute()
            } else {
                null
            }
        } catch (e: Exception) {
            return null
        }
    }

    private fun getDesiredFeaturesInDetection(): MutableList<Feature> {
        val featureFaceDetection = Feature()
        featureFaceDetection.type = "FACE_DETECTION"
        // Caps each feature at ten results, so one image yields at most ten faces and ten labels.
        featureFaceDetection.maxResults = 10

        val featureLabelDetection = Feature()
        featureLabelDetection.type = "LABEL_DETECTION"
        featureLabelDetection.maxResults = 10

        return arrayListOf(featureFaceDetection, featureLabelDetection)
    }

}
