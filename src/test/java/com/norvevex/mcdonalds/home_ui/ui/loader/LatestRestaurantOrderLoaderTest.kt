/*
 * Launches the app in Brazil, signs in, and selects the bottom navigation's "Order" item once it
 * appears. Because the user's latest order already names a restaurant, the ecommerce home must
 * open directly. The delivery intro screen must not be among the visible fragments.
 */
package com.norvevex.mcdonalds.home_ui.ui.loader

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.HomeEcommerceFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryFragment
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/** After a sign-in, MainActivity's loader keeps the restaurant of the user's latest order (the back end's history). */
@RunWith(RobolectricTestRunner::class)
class LatestRestaurantOrderLoaderTest {

    /**
     * The back end is shared by the class.
     */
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

    @Test
    fun orderOpensTheHomeOfTheLatestOrdersRestaurant() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        // The "Order" item is awaited, because the menu may not hold it yet just after the
        // sign-in.
        awaitUntil { (0 until bottomNav.menu.size()).any { bottomNav.menu.getItem(it).title.toString() == "Order" } }
        // Setting selectedItemId works like a tap on that item; single() fails if no item, or more
        // than one, is titled "Order".
        bottomNav.selectedItemId = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }
            .single { it.title.toString() == "Order" }.itemId

        awaitUntil { StartApp.visibleFragments(main).any { it is HomeEcommerceFragment } }
        // Without the latest order's restaurant, the intro screen would be expected here instead
        // of the ecommerce home.
        assertFalse(StartApp.visibleFragments(main).any { it is IntroDeliveryFragment })
    }
}
