package com.torravio.mcdonaldsbr.oldApp

import android.view.KeyEvent
import android.webkit.WebView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.section
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.started
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.home.HomeSectionFragment
import com.torravio.mcdonaldsbr.oldApp.modules.main.web.McWebViewFragment
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import org.junit.AfterClass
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

    /** The second area, which the configuration's menu does not name, opens the home section. */
    @Test
    fun anAreaThatTheMenuLacksGoesHome() {
        val main = OlderMainSection.open(StaticMenuItems.MENU_WEBVIEW_AREA2)

        awaitUntil { main.section is HomeSectionFragment }
    }
}
