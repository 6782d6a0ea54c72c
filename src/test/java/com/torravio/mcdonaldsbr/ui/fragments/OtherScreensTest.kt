/*
 * Opens four destinations of the main screen by their R.id on a freshly launched MainActivity and
 * checks that the expected fragment is among the visible ones. Each test starts and closes its own
 * back end through open, so no back-end state carries over between tests.
 */
package com.torravio.mcdonaldsbr.ui.fragments

import android.os.Looper
import androidx.fragment.app.Fragment
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.configuration.ConfigurationFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.MyCouponsFragment
import com.torravio.mcdonaldsbr.ui.fragments.profile.NewProfileFragment
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection.RestaurantsHomeFragment
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * The screens that the app's links open by destination (arcosmobileapp://myoffers, configuration,
 * profile and restaurants, through NavigationMediator and ActionExecutor), each opened on the main
 * screen the way its navigator does.
 */
@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {

    /**
     * use closes the back end once the visible fragments are collected, and also when a step
     * throws.
     */
    private fun open(destination: Int): List<Fragment> = BackendStandIn().start().use {
        val main = StartApp.launch().last() as MainActivity
        main.navigateToFragment(destination, null)
        // Advances the main looper's clock by two seconds and runs the tasks due in that time, so
        // queued navigation has run before the fragments are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        StartApp.visibleFragments(main)
    }

    @Test
    fun myOffersOpensTheUsersCoupons() {
        assertTrue(open(R.id.myCouponsFragment).any { it is MyCouponsFragment })
    }

    @Test
    fun configurationOpensTheConfigurationPanel() {
        assertTrue(open(R.id.configurationFragment).any { it is ConfigurationFragment })
    }

    @Test
    fun profileOpensThePersonalData() {
        assertTrue(open(R.id.newProfileFragment).any { it is NewProfileFragment })
    }

    @Test
    fun restaurantsOpensTheListWithItsMap() {
        val shown = open(R.id.restaurantsFragment)
        assertTrue(shown.any { it is RestaurantsHomeFragment })
    }
}
