package com.torravio.mcdonaldsbr.oldApp

import android.content.Intent
import android.view.KeyEvent
import android.webkit.WebView
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.data.memory.UserCacheDataSource
import com.torravio.domain.user.User
import com.torravio.mcdonalds.presentation.utils.calculateTotp
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.section
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.started
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.home.HomeSectionFragment
import com.torravio.mcdonaldsbr.oldApp.modules.main.web.McWebViewFragment
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import java.time.Instant
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * The older main's web-view area (the configuration's menu names its page): the section loads the page with the app's
 * headers under the area's name; back with no page behind goes to the app's home. An area that the menu lacks goes home.
 */
@RunWith(RobolectricTestRunner::class)
class OldAppWebSectionTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    @Before fun locationOff() = OlderMainSection.locationOff()

    @Test
    fun loadsTheConfiguredPageAndBackGoesHome() {
        val main = OlderMainSection.open(StaticMenuItems.MENU_WEBVIEW_AREA)

        awaitUntil { (main.section as? McWebViewFragment)?.isResumed == true } // it loads its page on resuming
        val page = shadowOf(main.section!!.requireView().findViewById<WebView>(R.id.zWebView))
        assertEquals(backend.url + "pages/mcexperiencia", page.lastLoadedUrl)
        assertEquals("BR", page.lastAdditionalHttpHeaders["X-app-country"])
        assertTrue(main.window.decorView.texts().contains("McExperiência"))

        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val home = started { it.component?.className == MainActivity::class.java.name }
        assertEquals(StaticMenuItems.MENU_HOME.position, home.getIntExtra(MainActivity.EXTRA_MENU_SECTION, 0))
    }

    /**
     * An area that opens in a custom tab (the second, while the configuration names it so): its link carries the TOTP
     * code of the country's key at the time server's date (the back end's /api/auth/time), not at the device's.
     */
    @Test
    fun aCustomTabAreaOpensWithTheTotpOfTheTimeServersDate() {
        val kept = backend.document("/configuration")!!
        val configuration = JsonParser.parseString(kept).asJsonObject.apply {
            getAsJsonObject("menu").add("webviewarea2", JsonParser.parseString(
                """{"name": "Clube", "active": true, "customTab": true, "link": "{backend}/pages/clube"}"""))
        }
        keep("/configuration", configuration.toString())
        try {
            val main = OlderMainSection.open(StaticMenuItems.MENU_HOME)
            val users = main.presenter.member("retrieveUserUseCase").member("newUserRepository").member("userCache") as UserCacheDataSource
            users.user = User(id = "c-0001", email = "ana@example.com", country = "BR")
            awaitUntil { main.section is HomeSectionFragment }
            main.navigateToSection(StaticMenuItems.MENU_WEBVIEW_AREA2.position)

            val page = started { it.action == Intent.ACTION_VIEW }.data!!
            val country = configuration.getAsJsonArray("countries")[0].asJsonObject["configuration"].asJsonObject
            val serverDate = JsonParser.parseString(backend.document("/api/auth/time")).asJsonObject["timestamp"].asString
            assertEquals("/pages/clube", page.path)
            assertEquals(calculateTotp(country["TOTP_SECRET_KEY"].asString, country["TOTP_SECRET_KEY_TIME"].asInt, Date.from(Instant.parse(serverDate))),
                page.getQueryParameter("totp"))
        } finally {
            keep("/configuration", kept)
        }
    }

    private fun keep(path: String, document: String) = OkHttpClient().newCall(Request.Builder().url(backend.url + path.removePrefix("/"))
        .put(document.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /** The second area, which the configuration's menu does not name, opens the home section. */
    @Test
    fun anAreaThatTheMenuLacksGoesHome() {
        val main = OlderMainSection.open(StaticMenuItems.MENU_WEBVIEW_AREA2)

        awaitUntil { main.section is HomeSectionFragment }
    }
}

/** A private member of the app's own object, as the Hilt graph built it. */
private fun Any.member(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!
