package com.torravio.mcdonaldsbr.oldApp

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.stickers_ui.providers.StickerContentProvider
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.section
import com.torravio.mcdonaldsbr.oldApp.modules.main.home.HomeSectionFragment
import com.torravio.mcdonaldsbr.oldApp.modules.main.stickers.StickersSectionFragment
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * The older main's stickers section (the configuration's menu names it), with WhatsApp on the device: it lists the
 * country's pack that the back end keeps, and adding it saves the pack's images and hands the pack to WhatsApp.
 */
@RunWith(RobolectricTestRunner::class)
class OldAppStickersSectionTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    @Before fun installWhatsApp() = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        .installPackage(PackageInfo().apply { packageName = "com.whatsapp" })

    @Test
    fun listsTheCountrysPackAndAddsItToWhatsApp() {
        val main = OlderMainSection.open(StaticMenuItems.MENU_STICKERS)

        awaitUntil { (main.section?.view?.findViewById<RecyclerView>(R.id.rv_stickers)?.adapter?.itemCount ?: 0) == 3 }
        main.section!!.requireView().findViewById<View>(R.id.btn_add_to_whatssapp).performClick()
        var sent: Intent? = null
        awaitUntil {
            generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }
                .firstOrNull { it.action == "com.whatsapp.intent.action.ENABLE_STICKER_PACK" }?.also { sent = it } != null
        }
        assertEquals("1", sent!!.getStringExtra("sticker_pack_id"))
        assertEquals(StickerContentProvider.AUTHORITY, sent!!.getStringExtra("sticker_pack_authority"))
        assertTrue(File(main.filesDir, "stickers_asset/1/fries.webp").isFile)
    }

    /** A pack that the back end does not keep: the section says so, and its button goes back to the home section. */
    @Test
    fun aPackThatTheBackEndLacksSaysSoAndGoesHome() {
        val pack = backend.document("/images/stickers/br/content.json")!!
        val url = backend.url + "images/stickers/br/content.json"
        OkHttpClient().newCall(Request.Builder().url(url).delete().build()).execute().close()
        try {
            val main = OlderMainSection.open(StaticMenuItems.MENU_STICKERS)

            awaitUntil { main.section is StickersSectionFragment && ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(main.getString(R.string.stickers_alert_error), dialog.findViewById<TextView>(R.id.dialogMessage).text.toString())
            dialog.findViewById<View>(R.id.dialogAcceptButton).performClick()
            awaitUntil { main.section is HomeSectionFragment }
        } finally {
            OkHttpClient().newCall(Request.Builder().url(url).put(pack.toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
    }
}
