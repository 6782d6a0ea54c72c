package com.torravio.mcdonaldsbr.oldApp

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import arrow.core.Either
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.modules.listcountries.CountriesActivity
import com.torravio.mcdonaldsbr.oldApp.modules.splash.SplashActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * The older splash, opened by the action that the manifest declares and injected by the Hilt graph (its presenter's
 * configuration use case over ConfigRepositoryImp and middleware's ConfigurationRepository): once the location
 * check is done it asks for the configuration (the older CloudFront document that the back end keeps) and goes on as
 * its presenter decides; a failure shows an error in place of going on.
 */
@RunWith(RobolectricTestRunner::class)
class OldAppSplashStartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    /** The app's start (StartApp) with the older splash's intent: the screens it passes through end on the splash. */
    private fun openSplash(country: String? = null): SplashActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return StartApp.launch(country = country, action = "com.torravio.mcdonaldsbr.oldApp.SPLASH").first() as SplashActivity
    }

    private fun SplashActivity.shows(id: Int) = window.decorView.texts().contains(getString(id))

    /** With the configuration and no country chosen yet, the splash hands over to the older countries list. */
    @Test
    fun withTheConfigurationAndNoCountryItOpensTheCountriesList() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val screens = StartApp.launch(action = "com.torravio.mcdonaldsbr.oldApp.SPLASH")

        assertEquals(listOf(SplashActivity::class.java, CountriesActivity::class.java), screens.map { it.javaClass })
        assertTrue(screens.first().isFinishing)
    }

    /** A configuration that the server cannot give: the splash stays and offers a retry. */
    @Test
    fun aServerErrorOffersARetry() {
        val configuration = backend.document("/configuration")!!
        OkHttpClient().newCall(Request.Builder().url(backend.url + "configuration").delete().build()).execute().close()
        try {
            val splash = openSplash()

            awaitUntil { splash.shows(R.string.error_unexpected) }
            assertTrue(splash.shows(R.string.action_retry))
            assertFalse(splash.isFinishing)
        } finally {
            OkHttpClient().newCall(
                Request.Builder().url(backend.url + "configuration").put(configuration.toRequestBody("application/json".toMediaType())).build()
            ).execute().close()
        }
    }

    @Test
    fun withoutAConnectionItSaysSo() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val splash = openSplash()

        awaitUntil { splash.shows(R.string.error_no_internet) }
        assertFalse(splash.shows(R.string.error_unexpected))
    }

    /**
     * The splash's ConfigRepositoryImp reads middleware's configuration (its new configuration, which the older AOP
     * endpoint asks for) through MiddlewareRemoteDataSourceImp: the country document that the back end keeps, and a
     * failure without a connection.
     */
    @Test
    fun middlewaresConfigurationIsTheCountryThatTheBackEndKeeps() {
        val repository = openSplash(country = "BR").presenter.member("retrieveConfigurationUseCase").member("repository") as ConfigRepository

        val configuration = (repository.retrieveNewConfiguration(true) as Either.Right).value
        assertEquals("BR" to "Brasil", configuration.code to configuration.name)
        assertEquals("1.0.0", configuration.min_version)

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertTrue(repository.retrieveNewConfiguration(true) is Either.Left)
    }
}

/** A private member of the app's own object, as the Hilt graph built it. */
private fun Any.member(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!
