package com.torravio.mcdonaldsbr.oldApp

import android.Manifest
import android.content.pm.PackageManager
import com.karumi.dexter.DexterActivity
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.section
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.started
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.home.HomeSectionFragment
import com.torravio.mcdonaldsbr.oldApp.modules.main.qr.QrSectionFragment
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity as CurrentMainActivity

/**
 * The older main's QR section: it asks for the camera (Dexter's request screen); a read link leaves the section and
 * opens the app's web view on it, and a refused camera goes back to the home section.
 */
@RunWith(RobolectricTestRunner::class)
class OldAppQrSectionTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    /**
     * Returns only once the swap to the QR fragment has happened, because callers cast
     * main.section to QrSectionFragment straight away.
     */
    private fun openQr(): MainActivity = OlderMainSection.open(StaticMenuItems.MENU_QR).also { main ->
        awaitUntil { main.section is QrSectionFragment }
    }

    @Test
    fun aReadLinkOpensTheWebView() {
        // Granted before opening; without this grant the section starts Dexter's request screen,
        // which the refusal test relies on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = openQr()
        val qr = main.section as QrSectionFragment

        qr.onQRCodeRead("https://www.example.com/promo")

        // Matched by the full class name, because the older and the current main are both named
        // MainActivity.
        val opened = started { it.component?.className == CurrentMainActivity::class.java.name }
        awaitUntil { main.section is HomeSectionFragment }
        // A missing extra reads as the default 0, which never equals the resource id, so the
        // assertion fails.
        assertEquals(R.id.webviewFragment, opened.getIntExtra(CurrentMainActivity.EXTRA_FRAGMENT_ID, 0))
        // contains lets the extra hold more than the bare link, as long as the host and path
        // appear.
        assertTrue(opened.getStringExtra(CurrentMainActivity.EXTRA_ADDITIONAL_INFO)!!.contains("www.example.com/promo"))
    }

    @Test
    fun aRefusedCameraGoesBackHome() {
        val main = openQr()
        val request = started { it.component?.className == DexterActivity::class.java.name }
        // The intent Dexter started is built into a real DexterActivity so that its permission
        // request can be answered by hand.
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, request).setup().get()
        val asked = shadowOf(dexter).lastRequestedPermission

        // The answer reuses the recorded request code and permissions, with a single DENIED
        // result.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        awaitUntil { main.section is HomeSectionFragment }
    }
}
