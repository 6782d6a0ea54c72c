package com.norvevex.mcdonalds.configuration_ui

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.allViews
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipType
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiEcommerceConfiguration
import com.norvevex.mcdonalds.configuration_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.norvevex.mcdonalds.user_ui.texts
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesFragment
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesViewContract
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesViewModel
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.activities.splash.SplashActivity
import com.torravio.mcdonaldsbr.ui.commons.restaurant.control
import com.torravio.mcdonaldsbr.ui.commons.restaurant.tap
import com.torravio.mcdonaldsbr.ui.commons.restaurant.tapTab
import com.torravio.mcdonaldsbr.ui.fragments.configuration.ConfigurationFragment
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewModel
import com.torravio.mcdonaldsbr.ui.fragments.more.MoreFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class CountryConfigurationStartTest {

    /** Each test's own back end: what one test changes in it is not kept for the next. */
    private lateinit var backend: BackendStandIn

    /**
     * Runs before each test, so every test's PUT requests start from the back end's unedited
     * documents.
     */
    @Before
    fun startBackEnd() {
        backend = BackendStandIn().start()
    }

    @After
    fun stopBackEnd() = backend.close()

    @Test
    fun aMinimumVersionAboveTheAppsStopsTheSplashAtTheUpdateDialog() {
        // Reads the document the app fetches for its country and raises min_version above the
        // app's own version; the blocking execute() makes the PUT finish before the app is
        // launched.
        val country = JsonParser.parseString(backend.document("/api/country")).asJsonObject
        country.addProperty("min_version", "999.0.0")
        OkHttpClient().newCall(
            Request.Builder().url(backend.url + "api/country").put(country.toString().toRequestBody()).build()
        ).execute().close()

        // launch returns the activities it started; a list holding only SplashActivity shows that
        // the splash never handed over to the main screen.
        val screens = StartApp.launch(country = "BR")

        assertEquals(listOf(SplashActivity::class.java), screens.map { it.javaClass })
        // The dialog shows only after an asynchronous read, so its state is awaited rather than
        // asserted at once.
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true } // once the splash has read the configuration
        val dialog = ShadowDialog.getLatestDialog()
        // The expected message is taken from the edited document itself, not from a fixed string.
        assertEquals(country["update_version_text"].asString, dialog.findViewById<TextView>(R.id.dialog_force_message).text.toString())
        dialog.findViewById<View>(R.id.dialog_force_accept_button).performClick()
        // Accepting starts an activity; the data URI of that intent must equal the document's
        // android_store_url.
        assertEquals(Uri.parse(country["android_store_url"].asString), shadowOf(screens[0]).nextStartedActivity.data)
    }

    /**
     * The configuration screen's country row opens the country list: a change to Argentina, then to México, runs to the
     * home under that country's configuration, menu and home (banners and sections).
     */
    @Test
    fun changingTheCountryInTheConfigurationReachesTheHomeUnderThatCountrysConfigurationMenuAndHome() {
        // Argentina's configuration offers a newer version: the home asks to update from Argentina's store page.
        val argentina = JsonParser.parseString(backend.document("/country/AR/api/country")).asJsonObject
        // These three edits go in together, and the test later expects both the update dialog and
        // this store URL after the switch to Argentina.
        argentina.addProperty("time_version", 1)
        argentina.addProperty("last_version", "999.0.0")
        argentina.addProperty("android_store_url", "market://details?id=ar")
        OkHttpClient().newCall(
            Request.Builder().url(backend.url + "country/AR/api/country").put(argentina.toString().toRequestBody()).build()
        ).execute().close()
        // Under Brazil, the home's only section code is "Restaurants"; the wait keeps the later
        // switch from racing the first load.
        val main = StartApp.launch(country = "BR").last() as MainActivity
        awaitUntil { homeSections(main) == listOf("Restaurants") }

        chooseCountryInTheConfiguration(main, "AR")

        // Waits for both the Spanish section code and the update dialog, because the two arrive
        // independently after the country changes.
        awaitUntil { homeSections(main) == listOf("Restaurantes") && ShadowDialog.getLatestDialog()?.isShowing == true }
        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_nav).menu
        // Bottom-navigation titles are compared in order across every menu item.
        assertEquals(listOf("Inicio", "Productos", "Pedir", "Ofertas", "M\u00e1s"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_update_accept_button).performClick()
        assertEquals(Uri.parse("market://details?id=ar"), shadowOf(main).nextStartedActivity.data)

        // México's document is left unedited, so no update dialog is awaited, only its section
        // code.
        chooseCountryInTheConfiguration(main, "MX")

        awaitUntil { homeSections(main) == listOf("Sucursales") }
    }

    /**
     * More > Settings, signed in: coupon alerts and e-mail turned ON show ON when Settings opens again, and a switch
     * turned OFF shows OFF when it opens again and after a restart, as the account keeps them.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun settingsSwitchesShowTheSavedValuesWhenOpenedAgainAndAfterARestart() {
        // Declared var because the restart further down replaces it with a newly launched
        // activity.
        var main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main, "bruno@example.com", "Senha456")
        // Reads the account's metadata array from the back end and returns the value of the first
        // entry whose key matches, or null when no entry has that key.
        fun kept(key: String) = JsonParser.parseString(backend.document("/im/accounts/bruno@example.com")).asJsonObject
            .getAsJsonArray("metadata").map { it.asJsonObject }.firstOrNull { it["key"].asString == key }?.get("value")?.asString
        // Reopens More > Settings from the tab each time it is called; Account is tapped first
        // only when the Settings row is not yet visible.
        fun switches(): List<SwitchMaterial> {
            tapTab(main, "More")
            awaitUntil { StartApp.visibleFragments(main).any { it is MoreFragment } }
            val more = StartApp.visibleFragments(main).filterIsInstance<MoreFragment>().single()
            awaitUntil { control(more, "Account") != null }
            if (control(more, "Settings") == null) tap(more, "Account")
            tap(more, "Settings")
            awaitUntil { StartApp.visibleFragments(main).any { it is ConfigurationFragment } }
            val screen = StartApp.visibleFragments(main).filterIsInstance<ConfigurationFragment>().single().requireView()
            var shown = emptyList<SwitchMaterial>()
            // The country's flag shows once the account's settings have been read.
            awaitUntil {
                // Finds each switch by its exact text among shown views with a non-zero width;
                // mapNotNull drops any not yet found, so size 2 means both are present, in the
                // order coupons then e-mail.
                shown = listOf("Coupon alerts", "E-mail notifications").mapNotNull { word ->
                    screen.allViews.filterIsInstance<SwitchMaterial>().firstOrNull { it.text.toString() == word && it.isShown && it.width > 0 }
                }
                shown.size == 2 && screen.findViewById<ImageView>(com.torravio.mcdonaldsbr.R.id.img_country).drawable != null
            }
            return shown
        }
        val (coupons, email) = switches()
        // A fresh account shows both switches off.
        assertEquals(listOf(false, false), listOf(coupons.isChecked, email.isChecked))
        coupons.performClick()
        // Each click is awaited in the back end's account document before the next one, so the two
        // saves cannot overlap.
        awaitUntil { kept("showCouponAlert") == "true" }
        email.performClick()
        awaitUntil { kept("promoInfo") == "true" }

        // Going back leaves Settings, so the next switches() call opens it anew rather than
        // reading the same views.
        main.onBackPressedDispatcher.onBackPressed()
        val (couponsAgain, emailAgain) = switches()
        assertEquals(listOf(true, true), listOf(couponsAgain.isChecked, emailAgain.isChecked))
        couponsAgain.performClick()
        awaitUntil { kept("showCouponAlert") == "false" }

        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf(false, true), switches().map { it.isChecked })
        // A new launch within the same test still talks to the same back end, so the saved values
        // must come back from the account.
        main = StartApp.launch(country = "BR").last() as MainActivity
        assertEquals(listOf(false, true), switches().map { it.isChecked })
    }

    /** A tip option of a type that the app does not know is left out: the ecommerce configuration and its other tips still read. */
    @Test
    fun aTipOptionOfAnUnknownTypeIsLeftOutOfTheEcommerceConfiguration() {
        // Adds a tip option whose type "round_up" the app has no TipType for, alongside the
        // options already in the document.
        val countries = JsonParser.parseString(backend.document("/countries")).asJsonObject
        countries.getAsJsonObject("tipsOptions").getAsJsonArray("options")
            .add(JsonParser.parseString("""{ "custom": false, "type": "round_up", "amount": 100 }"""))

        // Parses the edited JSON and maps it for Brazil, with no activity involved.
        val configuration = Gson().fromJson(countries, ApiEcommerceConfiguration::class.java).toDomain("BR")

        // Expects exactly the document's three Amount options in their original order; a mapping
        // that failed or kept the unknown option would not equal this list.
        assertEquals(
            listOf(TipType.Amount to 200L, TipType.Amount to 500L, TipType.Amount to 0L),
            configuration.tipsOptions?.options?.map { it.type to it.amount },
        )
    }

    /** The section cards of the home that shows. */
    private fun homeSections(main: MainActivity) = StartApp.visibleFragments(main).filterIsInstance<HomeFragment>()
        .flatMap { ViewModelProvider(it)[HomeViewModel::class.java].state.value.home.sections.map { section -> section.code } }

    /**
     * Opens the configuration, taps its country row once it shows the session country's flag, and picks [code] in the list.
     * Each setting shows once with its words (the device's notifications with their label and description), no text
     * stands empty, and each stands within 16dp edges, the notifications apart below the country's row.
     */
    private fun chooseCountryInTheConfiguration(main: MainActivity, code: String) {
        // Navigates straight to the configuration destination rather than through the menu.
        main.navigateToFragment(com.torravio.mcdonaldsbr.R.id.configurationFragment)
        awaitUntil { StartApp.visibleFragments(main).any { it is ConfigurationFragment } }
        val configuration = StartApp.visibleFragments(main).filterIsInstance<ConfigurationFragment>().single()
        val flag = configuration.requireView().findViewById<ImageView>(com.torravio.mcdonaldsbr.R.id.img_country)
        awaitUntil { flag.drawable != null }
        val screen = configuration.requireView()
        // Converts 16dp to pixels: a density of 1.0 gives 16 and a density of 2.0 gives 32; toInt
        // truncates any fraction.
        val edge = (16 * screen.resources.displayMetrics.density).toInt()
        val notifications = screen.findViewById<View>(com.torravio.mcdonaldsbr.R.id.layout_notifications)
        // The notifications block is checked only once it is laid out with a height and its first
        // text has loaded, because its position and words are read next.
        awaitUntil { notifications.isLaidOut && notifications.height > 0 && notifications.texts().first() == "Notifications: Enabled" }
        assertTrue(notifications.left >= edge && notifications.top - flag.bottom >= edge)
        // allViews walks the tree depth first, so the texts come in layout order and the first
        // four are fixed.
        val shown = screen.allViews.filterIsInstance<TextView>().filter { it.isShown }.toList()
        val texts = shown.map { it.text.toString() }
        assertEquals(listOf("Select your country", "Notifications: Enabled", "Receive offers and updates about your orders.", "E-mail notifications"), texts.take(4))
        // Passes only if no text is blank and none repeats: for ["A", "", "A"], distinct gives
        // ["A", ""] while the filter gives ["A", "A"].
        assertEquals(texts.distinct(), texts.filter { it.isNotBlank() })
        shown.forEach {
            // Computes each text's left offset inside the screen by subtracting the screen's
            // on-screen x from the view's own x, then requires 16dp clear at both sides.
            val left = IntArray(2).also(it::getLocationOnScreen)[0] - IntArray(2).also(screen::getLocationOnScreen)[0]
            assertTrue(it.text.toString(), left >= edge && left + it.width <= screen.width - edge)
        }
        // The flag image is the country row's tap target, and tapping it opens the country list.
        flag.performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is CountriesFragment } }
        val countries = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<CountriesFragment>().single())[CountriesViewModel::class.java]
        awaitUntil { countries.state.value.countries.isNotEmpty() }
        // Selects the country through the view model's intent rather than by tapping a row; first
        // throws if the list has no country with this code.
        countries.sendIntent(CountriesViewContract.UiIntent.OnSelectedCountry(countries.state.value.countries.first { it.code == code }))
    }
}
