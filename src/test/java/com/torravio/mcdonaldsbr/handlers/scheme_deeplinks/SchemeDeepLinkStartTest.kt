package com.torravio.mcdonaldsbr.handlers.scheme_deeplinks

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvevex.mcdonalds.core_domain.deeplinks.utility_model.getAreaInCustomScheme as areaInLink
import com.norvevex.mcdonalds.home_ui.ui.fragment.EntryAppFragment
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.activities.splash.SplashActivity
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.MyCouponsFragment
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import com.torravio.mcdonaldsbr.ui.fragments.menu.list.ProductCategoryListFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class SchemeDeepLinkStartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        /** Up before Robolectric creates the Application, which builds the app's base URLs. */
        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            backend = BackendStandIn().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()
    }

    /**
     * The view intent reaches the splash (manifest), then the main screen, whose entry screen hands it to ActionDispatcher:
     * the coupons open on the main screen again (a first start's link waits for the country and the sign-in).
     */
    @Test
    fun offersLinkOpensTheCouponList() {
        val screens = StartApp.launch("arcosmobileapp://offers", country = "BR")

        assertEquals(
            listOf(SplashActivity::class.java, MainActivity::class.java, MainActivity::class.java),
            screens.map { it.javaClass }
        )
        awaitUntil { StartApp.visibleFragments(screens.last()).any { it is CampaignListFragment } }
    }

    /** A returning user's link goes through the entry screen's check, which hands it on; the menu's categories load. */
    @Test
    fun productsLinkOfAReturningUserOpensTheBackEndsCategories() {
        val main = StartApp.launch("arcosmobileapp://products", country = "BR").last()

        awaitUntil { StartApp.visibleFragments(main).any { it is ProductCategoryListFragment } }
        awaitUntil { main.window.decorView.texts().containsAll(listOf("Burgers", "Drinks")) }
    }

    /** A section that a link opened (My coupons) goes back, as the menu's sections do, to the home under its menu. */
    @Test
    fun myCouponsLinkGoesBackToTheHomeUnderItsMenu() {
        signIn(StartApp.launch(country = "BR").last() as MainActivity, "elisa@example.com", "Senha321")
        val main = StartApp.launch("arcosmobileapp://myoffers", country = "BR").last() as MainActivity
        awaitUntil { StartApp.visibleFragments(main).any { it is MyCouponsFragment } }

        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeFragment } }
        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        awaitUntil { menu.isShown && menu.menu.size() == 5 }
        assertTrue(StartApp.visibleFragments(main).none { it is EntryAppFragment })
    }

    /**
     * A link from outside while the app runs: Android puts the splash above the running main screen (not the task's
     * root), and each main-screen start that follows, single-top and clear-top with that screen on top, is handed to it
     * in onNewIntent. The splash counts no new open of the app (the rate dialog's count), the offers open there with no
     * rate dialog, and one BACK returns to the home.
     */
    @Test
    fun linkFromOutsideOpensInTheRunningMainScreen() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeFragment } }
        val opens = main.preferencesHandler.openCount
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("arcosmobileapp://offers")))
        shadowOf(splash.get()).setIsTaskRoot(false)
        splash.setup()

        val onTop = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        awaitUntil {
            shadowOf(main).nextStartedActivity?.let { sent ->
                assertEquals(MainActivity::class.java.name, sent.component?.className)
                assertEquals(onTop, sent.flags and onTop)
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, sent)
            }
            StartApp.visibleFragments(main).any { it is CampaignListFragment }
        }
        assertTrue(splash.get().isFinishing)
        assertEquals(opens, main.preferencesHandler.openCount)
        assertTrue(ShadowDialog.getShownDialogs().filter(Dialog::isShowing).none { "Are you enjoying the app?" in it.window!!.decorView.texts() })
        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeFragment } }
    }

    /** A link's area read in full: its full names are the area, as their short forms mop and dlv are. */
    @Test
    fun aLinksAreaInFullIsItsArea() {
        val links = listOf("arcosmobileapp://ecommerce&r=r1?c=BR?a=delivery", "arcosmobileapp://ecommerce&r=r1?a=pickup&id=B1")

        assertEquals(listOf("delivery", "pickup"), links.map { getAreaInCustomScheme(it) })
        assertEquals(listOf("delivery", "pickup"), links.map { areaInLink(it) })
    }
}
