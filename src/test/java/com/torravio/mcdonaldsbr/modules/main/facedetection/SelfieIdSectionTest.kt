package com.torravio.mcdonaldsbr.modules.main.facedetection

import android.Manifest
import android.app.Activity
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.karumi.dexter.Dexter
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.main.facedetection.takepicture.TakePictureActivity
import com.torravio.mcdonaldsbr.modules.main.facedetection.tutorial.TutorialSelfieIdActivity
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.section
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.started
import com.torravio.mcdonaldsbr.oldApp.modules.main.home.HomeSectionFragment
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import com.torravio.mcdonalds.core.preferences.PreferencesImp as CorePreferences
import standin.backend.BackendStandIn
import standin.device.AndroidKeyStoreStandIn
import java.io.File

/**
 * The selfie section's screens, opened by their intents (no built screen opens them): the tutorial shows its pages and
 * its finish returns RESULT_OK; the camera screen returns the picture (a plain frame of the camera stand-in) with its
 * orientation and camera, goes back to the older main without the camera permission, and closes on a device without
 * a camera it can use.
 */
@RunWith(RobolectricTestRunner::class)
class SelfieIdSectionTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The device (with no camera) and the app as the older splash leaves them for a chosen country (OlderMainSection). */
    @Before
    fun chosenCountry() {
        AndroidKeyStoreStandIn.install()
        PreferencesImp(app).apply { sessionCountry = "BR"; isCountrySelected = true }
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(app)
        app.getSystemService(CameraManager::class.java).let { cameras -> cameras.cameraIdList.forEach { shadowOf(cameras).removeCamera(it) } }
        // Dexter keeps an unanswered request of an earlier test of this JVM in its static instance
        Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    private fun addFrontCamera() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("1", characteristics)
    }

    /** The camera screen, started by its intent with the camera permission granted (Dexter answers it at once). */
    private fun openCameraScreen(): TakePictureActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        return Robolectric.buildActivity(TakePictureActivity::class.java).setup().get()
    }

    @Test
    fun theTutorialShowsItsPagesAndItsFinishReturnsOk() {
        val tutorial = Robolectric.buildActivity(TutorialSelfieIdActivity::class.java).setup().get()
        val pager = tutorial.findViewById<ViewPager>(R.id.pager)
        val texts = tutorial.resources.getStringArray(R.array.tutorial_selfie_id_texts)

        assertEquals(texts.size, pager.adapter!!.count)
        awaitUntil { pager.texts().contains(texts[0]) }
        tutorial.findViewById<TextView>(R.id.btnFinishTutorial).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(tutorial).resultCode)
        assertTrue(tutorial.isFinishing)
    }

    @Test
    fun theCameraScreenReturnsThePicture() {
        addFrontCamera()
        val screen = openCameraScreen()

        awaitUntil { screen.camera.field("cameraStarted") == true }
        screen.findViewById<View>(R.id.capturePictureButton).performClick()

        awaitUntil { screen.isFinishing }
        val result = shadowOf(screen).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(File(result.getStringExtra(TakePictureActivity.EXTRA_TAKEN_PHOTO)!!).length() > 0)
        assertEquals(screen.windowManager.defaultDisplay.rotation, result.getIntExtra(TakePictureActivity.EXTRA_SCREEN_ORIENTATION, -1))
        assertFalse(result.getBooleanExtra(TakePictureActivity.EXTRA_IS_BACK_CAMERA, true))
    }

    @Test
    fun withoutTheCameraPermissionTheCameraScreenGoesBackToTheOlderMain() {
        val screen = Robolectric.buildActivity(TakePictureActivity::class.java).setup().get()

        val opened = started { it.component?.className == MainActivity::class.java.name }
        assertEquals(StaticMenuItems.MENU_MC_ID.position, opened.getIntExtra(MainActivity.EXTRA_MENU_SECTION, 0))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aDeviceWithoutACameraShowsItsErrorAndClosesTheScreen() {
        val screen = openCameraScreen()

        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.window!!.decorView.texts().contains(screen.getString(R.string.mcid_camera_device_not_supported)))
        dialog.findViewById<TextView>(R.id.dialogAcceptButton).performClick()
        assertTrue(screen.isFinishing)
    }

    /** The section where its callers put it: a section of the older main (in its container), once the home is shown. */
    private fun openSection(): MainActivity = OlderMainSection.open(StaticMenuItems.MENU_HOME).also { main ->
        awaitUntil { main.section is HomeSectionFragment }
        main.supportFragmentManager.beginTransaction().replace(R.id.container, SelfieIdSectionFragment.newInstance()).commitNow()
    }

    /**
     * The tutorial's OK is kept (the section reads it before asking for the camera). What follows, the photo's processing,
     * is OldAppSelfiePhotoTest's.
     */
    @Test
    fun theSectionOpensTheTutorialAndKeepsItsOk() {
        val main = openSection()
        val tutorial = started { it.component?.className == TutorialSelfieIdActivity::class.java.name }

        shadowOf(main).receiveResult(tutorial, Activity.RESULT_OK, null)

        assertTrue(CorePreferences(app).tutorialSelfieId)
    }
}
