package com.torravio.mcdonaldsbr.ui.activities.main

import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.splash.SplashActivity
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class MainScreenStartTest {

    @Test
    fun launcherReachesTheMainScreenShowingHome() = BackendStandIn().start().use {
        val screens = StartApp.launch()

        assertEquals(listOf(SplashActivity::class.java, MainActivity::class.java), screens.map { it.javaClass })
        assertTrue(StartApp.visibleFragments(screens.last()).any { it is HomeFragment })
    }
}
