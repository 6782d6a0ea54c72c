package com.torravio.mcdonaldsbr.oldApp

import android.view.Window
import android.widget.Spinner
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.section
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.configuration.ConfigurationSectionFragment
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem
import standin.backend.BackendStandIn

/**
 * The older main's configuration section, opened as the app opens it (MainActivity.open with MENU_CONFIGURATION):
 * its country spinner lists the countries that the back end keeps (/api/country/list), and its done action saves.
 */
@RunWith(RobolectricTestRunner::class)
class OldAppConfigurationSectionTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    private val preferences get() = PreferencesImp(RuntimeEnvironment.getApplication())

    private fun MainActivity.countries(): Spinner {
        awaitUntil { section is ConfigurationSectionFragment }
        val spinner = findViewById<Spinner>(R.id.countrySpinner)
        awaitUntil { spinner.adapter != null }
        return spinner
    }

    /** After its placeholder, the spinner lists the kept countries, the session's selected. */
    @Test
    fun listsTheKeptCountriesWithTheSessionsSelected() {
        val spinner = OlderMainSection.open(StaticMenuItems.MENU_CONFIGURATION).countries()

        assertEquals(listOf("Brasil", "Argentina", "México"), (1 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        assertEquals(1, spinner.selectedItemPosition)
    }

    /**
     * A guest who picks another country and taps done: it becomes the session's country, the saved alert shows, and its
     * end reopens the older main on its home.
     */
    @Test
    fun doneSavesTheChosenCountryAsTheSessions() {
        val main = OlderMainSection.open(StaticMenuItems.MENU_CONFIGURATION)
        main.countries().setSelection(2)

        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.action_done))

        awaitUntil { preferences.sessionCountry == "AR" }
        awaitUntil { main.window.decorView.texts().contains(main.getString(R.string.alert_save_successful)) }
        OlderMainSection.started { it.component?.className == MainActivity::class.java.name &&
            it.getIntExtra(MainActivity.EXTRA_MENU_SECTION, -1) == StaticMenuItems.MENU_HOME.position }
    }
}
