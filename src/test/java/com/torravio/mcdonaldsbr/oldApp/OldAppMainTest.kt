package com.torravio.mcdonaldsbr.oldApp

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.view.View
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.home.HomeSectionFragment
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.PreferencesImp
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

/**
 * The older main (declared in the manifest, injected by the Hilt graph with its sections), opened as the older splash
 * hands over to it for a user who chose a country: MainActivity.open on the home section with the splash's intent.
 */
@RunWith(RobolectricTestRunner::class)
class OldAppMainTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    private fun open(): MainActivity {
        PreferencesImp(RuntimeEnvironment.getApplication()).apply { sessionCountry = "BR"; isCountrySelected = true }
        // As the app's start (StartApp.launch): the device's id and the manifest's providers.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(RuntimeEnvironment.getApplication())
        val caller = Robolectric.buildActivity(Activity::class.java, Intent("com.torravio.mcdonaldsbr.oldApp.SPLASH")).setup().get()
        MainActivity.open(caller, StaticMenuItems.MENU_HOME, caller.intent)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    private val MainActivity.section get() = supportFragmentManager.findFragmentById(R.id.container)

    /** Its presenter asks for the configuration that the back end keeps, and with it opens the home section. */
    @Test
    fun opensFromTheSplashsIntentOnItsHomeSection() {
        val main = open()

        awaitUntil { main.section != null }
        assertTrue(main.section is HomeSectionFragment)
    }

    /**
     * The home section's presenter loads the banners of the older CloudFront service (core's GetHomeDataUseCase over
     * HomeRepositoryImp: `/home/{maxWidth}/{minWidth}`, kept by the back end) and shows the banner view in place of the empty one.
     */
    @Test
    fun itsHomeSectionShowsTheBackEndsBanners() {
        // The device's location is off: the banners are filtered without a position (under Robolectric no fix would come).
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val main = OlderMainSection.open(StaticMenuItems.MENU_HOME)
        fun home() = (main.section as? HomeSectionFragment)?.view

        awaitUntil { home()?.findViewById<View>(R.id.emptyView)?.visibility == View.GONE }
        assertEquals(View.VISIBLE, home()!!.findViewById<View>(R.id.home_banner_view).visibility)
    }
}
