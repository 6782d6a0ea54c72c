package com.torravio.mcdonaldsbr.oldApp

import android.app.Activity
import android.content.Intent
import android.widget.Spinner
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.configuration.ConfigurationSectionFragment
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * The older main's configuration section, opened as the app opens it (MainActivity.open with MENU_CONFIGURATION):
 * its country spinner lists the countries that the back end keeps (/api/country/list).
 */
@RunWith(RobolectricTestRunner::class)
class OldAppConfigurationSectionTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    private val preferences get() = PreferencesImp(RuntimeEnvironment.getApplication())

    private fun open(): MainActivity {
        preferences.apply { sessionCountry = "BR"; isCountrySelected = true }
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(RuntimeEnvironment.getApplication())
        val caller = Robolectric.buildActivity(Activity::class.java, Intent("com.torravio.mcdonaldsbr.oldApp.SPLASH")).setup().get()
        MainActivity.open(caller, StaticMenuItems.MENU_CONFIGURATION, caller.intent)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    private fun MainActivity.countries(): Spinner {
        awaitUntil { supportFragmentManager.findFragmentById(R.id.container) is ConfigurationSectionFragment }
        val spinner = findViewById<Spinner>(R.id.countrySpinner)
        awaitUntil { spinner.adapter != null }
        return spinner
    }

    /** After its placeholder, the spinner lists the kept countries, the session's selected. */
    @Test
    fun listsTheKeptCountriesWithTheSessionsSelected() {
        val spinner = open().countries()

        assertEquals(listOf("Brasil", "Argentina", "México"), (1 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        assertEquals(1, spinner.selectedItemPosition)
    }
}
