package com.torravio.mcdonaldsbr.oldApp

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.stickers_ui.providers.StickerContentProvider
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.data.database.datasource.AuthDatabaseDataSource
import com.torravio.data.memory.UserCacheDataSource
import com.torravio.domain.user.User
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.section
import com.torravio.mcdonaldsbr.oldApp.modules.main.home.HomeSectionFragment
import com.torravio.mcdonaldsbr.oldApp.modules.main.stickers.StickersSectionFragment
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import java.io.File
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.GraphicsMode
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the download's bar drawn as a device draws it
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
        // The download's dialog showed a bar across it, filled from end to end once the stickers were saved.
        val bar = ShadowDialog.getLatestDialog().findViewById<ProgressBar>(R.id.pb_download)
        assertTrue(!bar.isIndeterminate && bar.progress == bar.max && bar.width >= (bar.parent as View).width / 2)
        val drawn = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888).also { bar.draw(Canvas(it)) }
        assertTrue(listOf(bar.width / 20, bar.width * 19 / 20).all { x -> drawn.getPixel(x, bar.height / 2) == drawn.getPixel(bar.width / 2, bar.height / 2) })
        assertTrue(Color.alpha(drawn.getPixel(bar.width / 2, bar.height / 2)) > 0)
    }

    /**
     * A signed-in user's pack that WhatsApp accepts: the presenter saves the country's stickers version (the
     * configuration's) in the user's versions by country, in the account that the identity service keeps.
     */
    @Test
    fun anAcceptedPackSavesTheCountrysStickersVersionInTheAccount() {
        val signIn = """{"email": "ana@example.com", "password": "Senha123"}""".toRequestBody("application/json".toMediaType())
        val session = OkHttpClient().newCall(Request.Builder().url(backend.url + "im/login/multi").post(signIn).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val main = OlderMainSection.open(StaticMenuItems.MENU_STICKERS, identified = true)
        awaitUntil { (main.section?.view?.findViewById<RecyclerView>(R.id.rv_stickers)?.adapter?.itemCount ?: 0) == 3 }
        // The user and customer token as a sign-in leaves them
        val users = (main.section as StickersSectionFragment).presenter.member("updateVersionStickerUseCase").member("userRepository")
        (users.member("userCache") as UserCacheDataSource).user =
            User(id = "c-0001", email = "ana@example.com", country = "BR", versionStickers = """{"CO":"1"}""")
        val tokens = users.member("databaseRepository").member("authDatabaseDataSource") as AuthDatabaseDataSource
        runBlocking { tokens.saveCustomerToken(session["access"].asJsonArray[0].asJsonObject["token"].asString) }

        main.section!!.requireView().findViewById<View>(R.id.btn_add_to_whatssapp).performClick()
        var sent: Intent? = null
        awaitUntil {
            generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }
                .firstOrNull { it.action == "com.whatsapp.intent.action.ENABLE_STICKER_PACK" }?.also { sent = it } != null
        }
        shadowOf(main).receiveResult(sent, Activity.RESULT_OK, null)
        val versions = { JsonParser.parseString(backend.document("/im/accounts/ana@example.com")!!).asJsonObject["metadata"].asJsonArray
            .map { it.asJsonObject }.first { it["key"].asString == "versionStickers" }["value"].asString }
        awaitUntil { versions() != "1" }
        // The country's entry (the older main's own user load may replace the cached user first, so other entries vary)
        assertEquals("2", JsonParser.parseString(versions()).asJsonObject["BR"].asString)
    }

    /** A sticker whose image the back end lacks: adding the pack closes the download's dialog and hands WhatsApp nothing. */
    @Test
    fun aStickerThatCannotBeLoadedClosesTheDownload() {
        val pack = backend.document("/images/stickers/br/content.json")!!
        val put = { body: String ->
            OkHttpClient().newCall(Request.Builder().url(backend.url + "images/stickers/br/content.json")
                .put(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        put(pack.replace("br/drink.webp", "br/missing.webp"))
        try {
            val main = OlderMainSection.open(StaticMenuItems.MENU_STICKERS)

            awaitUntil { (main.section?.view?.findViewById<RecyclerView>(R.id.rv_stickers)?.adapter?.itemCount ?: 0) == 3 }
            val before = ShadowDialog.getLatestDialog()
            main.section!!.requireView().findViewById<View>(R.id.btn_add_to_whatssapp).performClick()
            awaitUntil { ShadowDialog.getLatestDialog().let { it !== before && !it.isShowing } }
            assertTrue(generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }
                .none { it.action == "com.whatsapp.intent.action.ENABLE_STICKER_PACK" })
        } finally {
            put(pack)
        }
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

/** A private member of the app's own object, as the Hilt graph built it. */
private fun Any.member(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!
