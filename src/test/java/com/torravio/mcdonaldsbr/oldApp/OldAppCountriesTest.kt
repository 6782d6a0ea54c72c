package com.torravio.mcdonaldsbr.oldApp

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.entities.configuration.Country
import com.torravio.mcdonalds.core.domain.entities.configuration.UrlMcDonalds
import com.torravio.mcdonalds.core.repository.configuration.datasource.MemoryDataSource
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.modules.listcountries.CountriesActivity
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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

    /** CountriesActivity.open with the splash's intent, as SplashActivity.continueToApp calls it. */
    private fun open(): CountriesActivity {
        // As the app's start (StartApp.launch): the device's id and the manifest's providers.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(RuntimeEnvironment.getApplication())
        val caller = Robolectric.buildActivity(Activity::class.java, Intent("com.torravio.mcdonaldsbr.oldApp.SPLASH")).setup().get()
        CountriesActivity.open(caller, caller.intent)
        return Robolectric.buildActivity(CountriesActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    private val CountriesActivity.list get() = findViewById<RecyclerView>(R.id.countries_recycler_view)

    private fun CountriesActivity.loaded() = findViewById<View>(R.id.countries_progress).visibility == View.GONE

    /** The older network configuration source fails online (first commit): the presenter hides its loading, no list. */
    @Test
    fun opensFromTheSplashsIntentAndAsksForTheCountries() {
        val screen = open()

        awaitUntil { screen.loaded() }
        assertTrue(screen.findViewById<View>(R.id.mcToolbarCountries).texts().contains(screen.getString(R.string.configuration_text_select_country)))
        assertNull(screen.list.adapter)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.countries_button).visibility)
    }

    /**
     * A configuration that the repository holds in memory (as its network fetch leaves it) is listed; choosing a country
     * marks it and shows the button, whose save of the anonymous user fails (the blocking SaveUserUseCase always fails):
     * the presenter resets the app and shows the error.
     */
    @Test
    fun listsTheKeptCountriesAndSavesTheChosenOne() {
        val first = open()
        awaitUntil { first.loaded() }
        val memory = first.presenter.member("retrieveConfigurationUseCase").member("repository").member("memoryDataSource") as MemoryDataSource
        memory.setConfiguration(Configuration("", "", 0, "", "", "", UrlMcDonalds("", ""), listOf(country("BR", "Brasil"), country("CO", "Colombia"))))

        val screen = open()
        awaitUntil { screen.list.childCount == 2 }
        assertEquals(listOf("Brasil", "Colombia"), screen.list.texts())

        screen.list.getChildAt(1).performClick()
        awaitUntil { screen.findViewById<View>(R.id.countries_button).visibility == View.VISIBLE }
        assertEquals(listOf(false, true), screen.presenter.countries!!.map { it.selected })
        assertEquals(1, screen.presenter.selectedPosition)

        val preferences = PreferencesImp(RuntimeEnvironment.getApplication())
        preferences.sessionCountry = "BR"
        screen.findViewById<View>(R.id.countries_button).performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains(screen.getString(R.string.error_unexpected)))
        awaitUntil { preferences.sessionCountry == null }
        assertFalse(preferences.isCountrySelected)
    }

    private fun country(code: String, name: String) = Country().apply { this.code = code; this.name = name }
}

/** A private member of the app's own object, as the Hilt graph built it. */
private fun Any.member(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!
