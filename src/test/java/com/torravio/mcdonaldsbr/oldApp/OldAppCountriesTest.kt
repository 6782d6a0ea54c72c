package com.torravio.mcdonaldsbr.oldApp

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.modules.intro.IntroActivity
import com.torravio.mcdonaldsbr.oldApp.modules.listcountries.CountriesActivity
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * The older countries screen (declared in the manifest, injected by the Hilt graph), opened as the older splash opens it
 * when no country is chosen yet: its presenter asks the older configuration use case for the countries.
 */
@RunWith(RobolectricTestRunner::class)
class OldAppCountriesTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    /** The app's start by the older splash's action: with no country chosen, the splash hands over to this screen. */
    private fun open(): CountriesActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return StartApp.launch(action = "com.torravio.mcdonaldsbr.oldApp.SPLASH").last() as CountriesActivity
    }

    private val CountriesActivity.list get() = findViewById<RecyclerView>(R.id.countries_recycler_view)

    private fun CountriesActivity.loaded() = findViewById<View>(R.id.countries_progress).visibility == View.GONE

    /**
     * The countries of the older configuration that the back end keeps are listed; choosing one marks it and shows the
     * button, which saves the anonymous user (core's blocking SaveUserUseCase): the chosen country becomes the
     * session's, and the presenter goes on to the older intro.
     */
    @Test
    fun listsTheBackEndsCountriesAndSavesTheChosenOne() {
        val screen = open()
        awaitUntil { screen.list.childCount == 2 }
        assertTrue(screen.findViewById<View>(R.id.mcToolbarCountries).texts().contains(screen.getString(R.string.configuration_text_select_country)))
        assertEquals(listOf("Brasil", "Colombia"), screen.list.texts())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.countries_button).visibility)

        screen.list.getChildAt(1).performClick()
        awaitUntil { screen.findViewById<View>(R.id.countries_button).visibility == View.VISIBLE }
        assertEquals(listOf(false, true), screen.presenter.countries!!.map { it.selected })
        assertEquals(1, screen.presenter.selectedPosition)

        screen.findViewById<View>(R.id.countries_button).performClick()
        awaitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(IntroActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        val preferences = PreferencesImp(RuntimeEnvironment.getApplication())
        assertEquals("CO", preferences.sessionCountry)
        assertTrue(preferences.isCountrySelected)
    }
}
