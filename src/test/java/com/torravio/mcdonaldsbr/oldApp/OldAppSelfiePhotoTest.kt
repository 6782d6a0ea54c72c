package com.torravio.mcdonaldsbr.oldApp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.main.facedetection.SelfieIdSectionFragment
import com.torravio.mcdonaldsbr.modules.main.facedetection.generatedcoupon.GeneratedCouponActivity
import com.torravio.mcdonaldsbr.modules.main.facedetection.processphoto.ProcessPhotoFragment
import com.torravio.mcdonaldsbr.modules.main.facedetection.takepicture.TakePictureActivity
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.section
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.started
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.home.HomeSectionFragment
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonalds.core.preferences.PreferencesImp as CorePreferences
import com.karumi.dexter.Dexter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import java.io.File
import java.time.Duration

/**
 * The selfie's photo processing (ProcessPhotoFragment, the selfie section's child), with the tutorial seen and a
 * customer's session: the camera's photo goes to Cloud Vision (the stand-in), what it found to the back end's image
 * recognition, and the recognised cluster's coupon opens the coupon preview; the camera stand-in's plain frame (no face),
 * a picture that matches no coupon (10901) and no connection show their alerts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OldAppSelfiePhotoTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The tutorial seen and the section's permissions granted. */
    @Before
    fun tutorialSeen() {
        CorePreferences(app).tutorialSelfieId = true
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Dexter keeps an unanswered request of an earlier test of this JVM in its static instance
        Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** The section in the older main that the older login opens for a customer, which opens the camera: its started intent. */
    private fun openSection(): Pair<MainActivity, Intent> {
        OlderMainSection.open(StaticMenuItems.MENU_HOME)
        val main = OlderMainSection.signIn("ana@example.com", "Senha123")
        awaitUntil { main.section is HomeSectionFragment }
        main.supportFragmentManager.beginTransaction().replace(R.id.container, SelfieIdSectionFragment.newInstance()).commitNow()
        return main to started { it.component?.className == TakePictureActivity::class.java.name }
    }

    /** The camera's result for a picture: the processing shows it, with the Cloud Vision key of the configuration. */
    private fun takePicture(main: MainActivity, camera: Intent, picture: Intent): ProcessPhotoFragment {
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, picture)
        val processing = (main.section as SelfieIdSectionFragment).childFragmentManager.fragments.single() as ProcessPhotoFragment
        awaitUntil { processing.presenter.cloudVisionApiKey.isSome() &&
            processing.requireView().findViewById<ImageView>(R.id.imagePreview).drawable != null }
        // Picasso fades the photo in (200 ms); the user sees it whole before processing it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return processing
    }

    /** A picture file: blue, with skin-coloured bands where a face is (the part of its box that they fill). */
    private fun picture(skinBands: Int, bandHeight: Int, gap: Int): Intent {
        val bitmap = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888).apply {
            val canvas = Canvas(this)
            canvas.drawColor(Color.rgb(20, 90, 200))
            val skin = Paint().apply { color = Color.rgb(224, 172, 140) }
            repeat(skinBands) { canvas.drawRect(70f, 80f + it * (bandHeight + gap), 170f, 80f + it * (bandHeight + gap) + bandHeight, skin) }
        }
        val file = File(app.filesDir, "selfie.jpg").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
        return Intent().putExtra(TakePictureActivity.EXTRA_TAKEN_PHOTO, file.path)
            .putExtra(TakePictureActivity.EXTRA_SCREEN_ORIENTATION, 0).putExtra(TakePictureActivity.EXTRA_IS_BACK_CAMERA, false)
    }

    private fun ProcessPhotoFragment.process() = requireView().findViewById<View>(R.id.processPhotoButton).performClick()

    private fun alertShows(text: String) = awaitUntil {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts().orEmpty().contains(text)
    }

    @Test
    fun aFacesPhotoOpensTheCouponOfItsCluster() {
        val (main, camera) = openSection()
        takePicture(main, camera, picture(skinBands = 1, bandHeight = 150, gap = 0)).process()

        val preview = started { it.component?.className == GeneratedCouponActivity::class.java.name }
        assertEquals("cmp-101", preview.getStringExtra("id"))
        assertEquals(listOf("PAU", "AUG"), preview.getStringArrayListExtra("restaurants"))
    }

    /** The camera stand-in's plain frame, where Cloud Vision finds nothing: nothing is sent, the picture's alert shows. */
    @Test
    fun theCamerasPlainFrameShowsThePicturesError() {
        val (main, camera) = openSection()
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        app.getSystemService(CameraManager::class.java).let { cameras ->
            cameras.cameraIdList.forEach { shadowOf(cameras).removeCamera(it) }
            shadowOf(cameras).addCamera("1", characteristics)
        }
        val screen = Robolectric.buildActivity(TakePictureActivity::class.java, camera).setup().get()
        awaitUntil { screen.camera.javaClass.getDeclaredField("cameraStarted").apply { isAccessible = true }.get(screen.camera) == true }
        screen.findViewById<View>(R.id.capturePictureButton).performClick()
        awaitUntil { screen.isFinishing }

        takePicture(main, camera, shadowOf(screen).resultIntent).process()

        alertShows(main.getString(R.string.mcid_error_sent_picture))
    }

    /** A face whose skin fills little of its box (two bands) meets no rule of the back end's clusters: 10901. */
    @Test
    fun aPictureOfNoCouponShowsTheNoMatchError() {
        val (main, camera) = openSection()
        takePicture(main, camera, picture(skinBands = 2, bandHeight = 40, gap = 64)).process()

        alertShows(main.getString(R.string.mcid_error_response_no_matched))
    }

    @Test
    fun withoutConnectionNothingIsProcessed() {
        val (main, camera) = openSection()
        val processing = takePicture(main, camera, picture(skinBands = 1, bandHeight = 150, gap = 0))
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        processing.process()

        alertShows(main.getString(R.string.error_no_internet))
    }
}
