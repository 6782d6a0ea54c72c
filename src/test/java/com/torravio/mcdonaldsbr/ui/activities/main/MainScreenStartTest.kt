/*
 * Runs the app's start under Robolectric through StartApp.launch against the server that
 * BackendStandIn starts once per class, and follows what appears on MainActivity. launch returns
 * the activities it went through, splash then main, and takes a country to start as a returning
 * user. Screens inside dialogs are driven by sending intents to their view models through
 * ViewModelProvider instead of tapping views, and every step is awaited because loading is
 * asynchronous. The rate and terms tests launch several times in a row and then read the account's
 * metadata from the server to confirm what was stored.
 */
package com.torravio.mcdonaldsbr.ui.activities.main

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.core_ui.utils.getVersionApp
import com.norvevex.mcdonalds.home_ui.ui.fragment.EntryAppFragment
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.enrollment.AuthenticationDialog
import com.norvevex.mcdonalds.user_ui.enrollment.SelectCountriesWithGeolocationDialog
import com.norvevex.mcdonalds.user_ui.signIn
import com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationContract
import com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationFragment
import com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationViewModel
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesFragment
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesViewContract
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesViewModel
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationContract
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationFragment
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationViewModel
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.splash.SplashActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding.FavouriteOnBoardingDialog
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlin.math.abs
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class MainScreenStartTest {

    /**
     * One server serves every test in the class. Each sign-in test uses its own account, so their
     * stored metadata stays apart.
     */
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            backend = BackendStandIn().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()
    }

    @Test
    fun firstStartAsksForTheCountryOverTheEntryScreen() {
        // Without a country, launch is a first start with no country stored.
        val screens = StartApp.launch()

        assertEquals(listOf(SplashActivity::class.java, MainActivity::class.java), screens.map { it.javaClass })
        // Waits until the entry fragment and the country dialog are visible at the same time,
        // since the country is asked over the entry screen.
        awaitUntil { StartApp.visibleFragments(screens.last()).let { shown -> shown.any { it is EntryAppFragment } && shown.any { it is SelectCountriesWithGeolocationDialog } } }
        val fragments = StartApp.visibleFragments(screens.last())
        assertTrue(fragments.any { it is EntryAppFragment })
        assertTrue(fragments.any { it is SelectCountriesWithGeolocationDialog })
    }

    /** The location places the device nowhere: the country list, Brasil, then "continue as guest" hands over to the home. */
    @Test
    fun firstStartAsAGuestReachesTheHome() {
        val main = StartApp.launch().last() as MainActivity
        // Granted after launch but before the onboarding's click is sent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        awaitUntil { main.supportFragmentManager.fragments.any { it is SelectCountriesWithGeolocationDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<SelectCountriesWithGeolocationDialog>().single()
        awaitUntil { dialog.childFragmentManager.fragments.any { it is OnBoardingGeolocationFragment } }
        val onboarding = dialog.childFragmentManager.fragments.filterIsInstance<OnBoardingGeolocationFragment>().single()
        // Sending OnClick to the view model plays the role of the tap on the onboarding's button,
        // which leads on to the countries list.
        ViewModelProvider(onboarding)[OnBoardingGeolocationViewModel::class.java].sendIntent(OnBoardingGeolocationContract.UiIntent.OnClick)
        awaitUntil { dialog.childFragmentManager.fragments.any { it is CountriesFragment } }
        val countries = ViewModelProvider(dialog.childFragmentManager.fragments.filterIsInstance<CountriesFragment>().single())[CountriesViewModel::class.java]
        // The countries come from the server, so the list is awaited before picking. first throws
        // if BR is missing.
        awaitUntil { countries.state.value.countries.isNotEmpty() }
        countries.sendIntent(CountriesViewContract.UiIntent.OnSelectedCountry(countries.state.value.countries.first { it.code == "BR" }))

        // Picking a country leads to the authentication dialog on the main activity's own fragment
        // manager, not inside the country dialog.
        awaitUntil { main.supportFragmentManager.fragments.any { it is AuthenticationDialog } }
        val authentication = main.supportFragmentManager.fragments.filterIsInstance<AuthenticationDialog>().single()
        awaitUntil { authentication.childFragmentManager.fragments.any { it is AuthenticationFragment } }
        val welcome = authentication.childFragmentManager.fragments.filterIsInstance<AuthenticationFragment>().single()
        // OnGuestLogin continues without an account. The home follows, and the user stays
        // unidentified.
        ViewModelProvider(welcome)[AuthenticationViewModel::class.java].sendIntent(AuthenticationContract.UiIntent.OnGuestLogin)
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeFragment } }
        assertFalse(main.preferencesHandler.isIdentifiedUser())
        // The home takes the ecommerce walk-through with its content: no favourites' dialog is left over it for the guest.
        val home = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<HomeFragment>().single())[HomeViewModel::class.java]
        // Waits for both the cleared walk-through flag and the loaded banners, so the dialog check
        // below runs after the home has finished starting.
        awaitUntil { !main.preferencesHandler.showEcommerceWalkthrough && home.state.value.home.banners.isNotEmpty() }
        assertFalse(main.supportFragmentManager.fragments.any { it is FavouriteOnBoardingDialog })
    }

    @Test
    fun returningUserReachesHomeWithTheBackEndsMenu() {
        // Passing a country starts the app as a returning user.
        val screens = StartApp.launch(country = "BR")

        val main = screens.last()
        assertEquals(MainActivity::class.java, main.javaClass)
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeFragment } } // the entry screen hands over once the menu is read
        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_nav).menu
        // The five bottom tabs are expected in this order, with these titles.
        assertEquals(listOf("Home", "Products", "Order", "Offers", "More"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
    }

    /** A signed-in customer's third start opens the rate dialog: its thumb up keeps the rating on the account and opens the store. */
    @Test
    fun theRateDialogsLikeKeepsTheRatingAndOpensTheStore() {
        // The first launch signs in, and two more launches follow. The rate dialog is awaited only
        // after the third.
        signIn(StartApp.launch(country = "BR").last() as MainActivity, "elisa@example.com", "Senha321")
        StartApp.launch(country = "BR")
        val main = StartApp.launch(country = "BR").last() as MainActivity
        // isLaidOut ensures the dialog's views have sizes and positions, which the layout checks
        // below need.
        awaitUntil { shownDialogView(R.id.dialog_rate_thumb_up)?.isLaidOut == true }
        // It asks, and the word under each thumb, nearer to it than to the other, tells like from dislike.
        assertEquals(main.getString(R.string.alert_rate_question), (shownDialogView(R.id.dialog_rate_message) as TextView).text.toString())
        val thumbs = listOf(R.id.dialog_rate_thumb_up to R.string.alert_rate_like, R.id.dialog_rate_thumb_down to R.string.alert_rate_dislike)
        // For each thumb, finds the single text view with its word anywhere under the dialog's
        // root. The word must be shown, have width, sit at or below the thumb's bottom, and be
        // nearer its own thumb's center than the other thumb's. With centers of 100 for the word,
        // 100 for its thumb and 300 for the other, 0 < 200 passes.
        thumbs.forEach { (thumb, word) ->
            val label = textViews(shownDialogView(thumb)!!.rootView).single { it.text.toString() == main.getString(word) }
            val own = shownDialogView(thumb)!!
            val other = shownDialogView(thumbs.single { it.first != thumb }.first)!!
            assertTrue(main.getString(word), label.isShown && label.width > 0 && label.top >= own.bottom &&
                abs(label.centerX() - own.centerX()) < abs(label.centerX() - other.centerX()))
        }

        // The like is checked in two ways: the account's metadata gets rateAppOk set to true, and
        // a VIEW intent for the store listing is started.
        shownDialogView(R.id.dialog_rate_thumb_up)!!.performClick()
        awaitUntil { metadata("elisa@example.com", "rateAppOk") == "true" }
        val started = mutableListOf<Intent>()
        // nextStartedActivity pops one intent at a time and returns null once none is left.
        // generateSequence drains them all into started on each poll, so intents from earlier
        // polls are kept.
        awaitUntil { started += generateSequence { shadowOf(main.application).nextStartedActivity }; started.any { it.action == Intent.ACTION_VIEW } }
        // last takes the most recent VIEW intent in case more than one was started.
        assertEquals("market://details?id=com.torravio.mcdonaldsbr", started.last { it.action == Intent.ACTION_VIEW }.dataString)
    }

    /** A skipped rate dialog is kept for the running version: the starts that would count to it again don't bring it back. */
    @Test
    fun aSkippedRateDialogDoesNotComeBackOnLaterStarts() {
        // Three launches in all: one to sign in, and two more to bring the dialog up.
        signIn(StartApp.launch(country = "BR").last() as MainActivity, "gabriela@example.com", "Senha987")
        StartApp.launch(country = "BR")
        StartApp.launch(country = "BR")
        awaitUntil { shownDialogView(R.id.dialog_rate_thumb_up) != null }

        // Skipping stores rateAppVersion equal to the running version.
        shownDialogView(R.id.dialog_rate_skip_button)!!.performClick()
        awaitUntil { metadata("gabriela@example.com", "rateAppVersion") == getVersionApp() }
        // Three more starts, each awaited until the home shows, before checking that no rate
        // dialog is up.
        repeat(3) {
            val main = StartApp.launch(country = "BR").last()
            awaitUntil { StartApp.visibleFragments(main).any { it is HomeFragment } }
        }
        // shownDialogView also returns null when the latest dialog is not showing, so a dismissed
        // dialog passes too.
        assertEquals(null, shownDialogView(R.id.dialog_rate_thumb_up))
    }

    /** The terms that a signed-in customer accepts are kept on the account: they don't come back, and the rate dialog follows. */
    @Test
    fun acceptedTermsAreKeptAndTheRateDialogFollowsOnALaterStart() {
        signIn(StartApp.launch(country = "BR").last() as MainActivity, "fabio@example.com", "Senha654")
        // On the second launch the terms dialog appears, and it is accepted before any rate dialog
        // shows.
        StartApp.launch(country = "BR")
        awaitUntil { shownDialogView(R.id.dialogAcceptButton) != null }

        shownDialogView(R.id.dialogAcceptButton)!!.performClick()
        // versionTyc keeps the accepted version per country as JSON, here BR at version 1.
        awaitUntil { metadata("fabio@example.com", "versionTyc") == """{"BR":"1"}""" }
        // The next start brings the rate dialog and not the terms dialog again.
        StartApp.launch(country = "BR")
        awaitUntil { shownDialogView(R.id.dialog_rate_thumb_up) != null }
        assertEquals(null, shownDialogView(R.id.dialogAcceptButton))
    }

    /**
     * Uses integer division: a view with left 10 and width 5 gives 12.
     */
    private fun View.centerX() = left + width / 2

    /**
     * Walks the view tree depth first. Views that are neither text views nor groups contribute
     * nothing.
     */
    private fun textViews(view: View): List<TextView> = (view as? TextView)?.let(::listOf)
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { textViews(group.getChildAt(it)) } }.orEmpty()

    /**
     * Looks only in the latest alert dialog, and only while it is showing. Otherwise it returns
     * null, which the tests read as no dialog on screen.
     */
    private fun shownDialogView(id: Int): View? =
        ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.findViewById(id)

    /** The value that the identity service keeps under key in the account's metadata. */
    private fun metadata(email: String, key: String): String? =
        JsonParser.parseString(backend.document("/im/accounts/$email")).asJsonObject.getAsJsonArray("metadata")
            .map { it.asJsonObject }.firstOrNull { it["key"].asString == key }?.get("value")?.asString
}
