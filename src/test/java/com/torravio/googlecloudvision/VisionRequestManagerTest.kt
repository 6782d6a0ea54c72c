/*
 * Checks that the vision request manager built by ActivityModule turns a bitmap into a
 * VisionDetection through its callback. Each test draws a 200×200 picture with photo and passes it
 * to detect, which sets the key, sends the request and waits for the callback's result. The
 * BackendStandIn started once for the class answers every request. The refusal test closes it and
 * starts a new one, so the cases after it still reach a server.
 */
package com.torravio.googlecloudvision

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.googlecloudvision.entities.VisionDetection
import com.torravio.mcdonaldsbr.di_old.modules.ActivityModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn
import kotlin.math.abs

/**
 * The selfie's Cloud Vision request as the older screens' module builds it (backend.url points its client at the
 * stand-in back end): a face's box and landmarks come back mapped; a picture without one, a refused key or no server
 * come back empty, which the selfie screen takes as a rejected picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VisionRequestManagerTest {

    /**
     * Shared by every test. It is set before any test runs and replaced when the refusal test
     * restarts it.
     */
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            // start() returns the instance, which is kept so a test can close it.
            backend = BackendStandIn().start()
        }
    }

    @Test
    fun aFacePhotoComesBackWithItsFaceAndLandmarks() {
        val detection = detect(photo(face = true))

        // single() fails unless exactly one face came back.
        val face = detection.faceList.single()
        // The oval spans 60..141 across and 40..161 down, so the box's corners run clockwise from
        // its top left. Each vertex may be off by up to 3 pixels from its corner.
        val corners = listOf(60 to 40, 140 to 40, 140 to 160, 60 to 160)
        assertEquals(4, face.boundingPoly.size)
        // zip pairs vertices and corners by position, so the box's vertex order is checked as well
        // as its corners.
        face.boundingPoly.zip(corners).forEach { (vertex, corner) ->
            assertTrue("$vertex near $corner", abs(vertex.x - corner.first) <= 3 && abs(vertex.y - corner.second) <= 3)
        }
        assertEquals(listOf("LEFT_EYE", "RIGHT_EYE", "NOSE_TIP", "MOUTH_CENTER"), face.landmarkList.map { it.type })
        // The left eye's x is smaller than the right eye's in the picture's coordinates.
        assertTrue(face.landmarkList.first().position.x < face.landmarkList[1].position.x)
        assertEquals("Face", detection.labelList.first().description)
    }

    @Test
    fun aPhotoWithoutAFaceComesBackEmpty() {
        val detection = detect(photo(face = false))

        // Both the faces and the labels must be empty, not only the faces.
        assertTrue(detection.faceList.isEmpty() && detection.labelList.isEmpty())
    }

    @Test
    fun aRefusedKeyOrNoServerComesBackEmpty() {
        // A refused key gives a result equal to a VisionDetection built with no arguments.
        assertEquals(VisionDetection(), detect(photo(face = true), key = "not-a-key"))

        // With the server closed, the next request has nothing to connect to.
        backend.close()
        try {
            assertEquals(VisionDetection(), detect(photo(face = true)))
        } finally {
            // This runs in finally, so a new server is up even when the assertion fails.
            backend = BackendStandIn().start()
        }
    }

    /**
     * Builds a new manager on each call, so the key set here applies only to this request.
     */
    private fun detect(bitmap: Bitmap, key: String = "selfie-vision-key"): VisionDetection {
        val app = RuntimeEnvironment.getApplication()
        val manager = ActivityModule().provideVisionRequestManager(app, PackageManagerUtils())
        manager.setApiKey(key)
        // The callback writes here. awaitUntil polls until it is filled, and only then does the !!
        // below hold.
        var detection: VisionDetection? = null
        manager.requestCloudVisionDetection(bitmap) { detection = it }
        awaitUntil { detection != null }
        return detection!!
    }

    /** A blue picture, with a skin-coloured oval where a face is. */
    private fun photo(face: Boolean) = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this)
        // The background is blue everywhere. The skin-coloured oval is drawn only when face is
        // true.
        canvas.drawColor(Color.rgb(20, 90, 200))
        if (face) canvas.drawOval(60f, 40f, 141f, 161f, Paint().apply { color = Color.rgb(224, 172, 140) })
    }
}
