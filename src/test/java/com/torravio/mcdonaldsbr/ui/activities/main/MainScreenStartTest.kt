package com.torravio.mcdonaldsbr.ui.activities.main

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvevex.mcdonalds.home_ui.ui.fragment.EntryAppFragment
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.enrollment.SelectCountriesWithGeolocationDialog
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.splash.SplashActivity
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class MainScreenStartTest {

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
        val screens = StartApp.launch()

        assertEquals(listOf(SplashActivity::class.java, MainActivity::class.java), screens.map { it.javaClass })
        val fragments = StartApp.visibleFragments(screens.last())
        assertTrue(fragments.any { it is EntryAppFragment })
        assertTrue(fragments.any { it is SelectCountriesWithGeolocationDialog })
    }

    @Test
    fun returningUserReachesHomeWithTheBackEndsMenu() {
        val screens = StartApp.launch(country = "BR")

        val main = screens.last()
        assertEquals(MainActivity::class.java, main.javaClass)
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeFragment } } // the entry screen hands over once the menu is read
        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_nav).menu
        assertEquals(listOf("Home", "Products", "Order", "Offers", "More"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
    }
}
