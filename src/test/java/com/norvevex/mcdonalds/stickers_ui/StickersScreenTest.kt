/*
 * Launches the app for country "BR" and installs the com.whatsapp package into the shadow package
 * manager before opening the stickers screen. It waits for the view model's pack, then clicks the
 * add button. It then drains the activity starts until WhatsApp's enable-pack intent appears, and
 * checks its extras and a saved image. The second test passes a pack id containing a space and
 * waits for the error dialog.
 */
package com.norvevex.mcdonalds.stickers_ui

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import com.norvevex.mcdonalds.stickers_ui.providers.StickerContentProvider
import java.io.File
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.stickers.StickersFragment
import com.torravio.mcdonaldsbr.ui.fragments.stickers.StickersViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * With WhatsApp on the device, the stickers screen lists the country's pack that the back end keeps; adding it saves
 * the pack's images from the back end and hands the pack to WhatsApp through its enable-pack intent.
 */
@RunWith(RobolectricTestRunner::class)
class StickersScreenTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            backend = BackendStandIn().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()
    }

    @Test
    fun listsTheCountrysStickerPackAndAddsItToWhatsApp() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        // Installed before navigating, so the screen sees the package when it opens.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })

        main.navigateToFragment(R.id.stickersFragment, null)
        // The stickers fragment is reached through the nav host's primary navigation fragment, not
        // the activity's fragment manager.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        awaitUntil { host.childFragmentManager.primaryNavigationFragment is StickersFragment }
        val viewModel = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[StickersViewModel::class.java]

        awaitUntil { viewModel.state.value.stickerPack != null }
        val pack = viewModel.state.value.stickerPack!!
        // The name "Lanches" and the three stickers come from the back end's data.
        assertEquals("Lanches", pack.name)
        assertEquals(3, pack.stickers.size)

        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.btn_add_to_whatssapp).performClick()
        var sent: Intent? = null
        // nextStartedActivityForResult removes each start as it is read. Activities skipped on one
        // attempt are therefore gone, and the sequence ends when it returns null.
        awaitUntil {
            // The started activities, the main screen's own first, until WhatsApp's
            generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }
                .firstOrNull { it.action == "com.whatsapp.intent.action.ENABLE_STICKER_PACK" }?.also { sent = it } != null
        }
        // The intent names the pack by its identifier and the app's sticker provider authority.
        assertEquals(pack.identifier, sent!!.getStringExtra("sticker_pack_id"))
        assertEquals(StickerContentProvider.AUTHORITY, sent!!.getStringExtra("sticker_pack_authority"))
        // The image is saved under the files directory, in stickers_asset, then the pack's
        // identifier, then fries.webp.
        assertTrue(File(main.filesDir, "stickers_asset/${pack.identifier}/fries.webp").isFile)
    }

    /** A link whose pack id can't be read (a space in it) shows the screen's error rather than closing the app. */
    @Test
    fun aLinkWhosePackCannotBeReadShowsTheError() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        // The space in this id is what makes the pack unreadable.
        main.setAdditionalInfo("stickers pack")
        main.navigateToFragment(R.id.stickersFragment, null)
        val message = main.getString(R.string.stickers_alert_error)
        // Waits until the latest dialog is showing and its window's texts include the error
        // message.
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && message in ShadowDialog.getLatestDialog().window!!.decorView.texts() }
    }
}
