package com.torravio.mcdonaldsbr.handlers.scheme_deeplinks

import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.activities.splash.SplashActivity
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class SchemeDeepLinkStartTest {

    /** The view intent reaches the splash (manifest), then the main screen, whose ActionDispatcher opens the coupons. */
    @Test
    fun offersLinkOpensTheCouponList() = BackendStandIn().start().use {
        val screens = StartApp.launch("arcosmobileapp://offers")

        assertEquals(
            listOf(SplashActivity::class.java, MainActivity::class.java, MainActivity::class.java),
            screens.map { it.javaClass }
        )
        assertTrue(StartApp.visibleFragments(screens.last()).any { it is CampaignListFragment })
    }
}
