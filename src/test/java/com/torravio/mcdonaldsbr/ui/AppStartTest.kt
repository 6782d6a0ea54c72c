/*
 * Checks two things that App sets up when Robolectric creates it from the manifest. Its navigator
 * follows the activity just created, and Timber lines get the cached user appended. Both tests
 * only cast the application, because Robolectric has already created it before the test runs.
 */
package com.torravio.mcdonaldsbr.ui

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationFromTheManifestIsInjectedAndTracksTheCurrentActivity() {
        val app = RuntimeEnvironment.getApplication() as App

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // assertSame checks identity, so the navigator must hold the very activity that was set
        // up.
        assertSame(activity, app.navigator.activity)
    }

    @Test
    fun timberLinesCarryTheCachedUserOnceTheAppStarted() {
        RuntimeEnvironment.getApplication() as App

        Timber.tag("AppStartTest").i("started")

        // With no user cached, the appended suffix reads "User mcId: Anonymous", after a newline.
        assertTrue(ShadowLog.getLogsForTag("AppStartTest").any { it.msg == "started\nUser mcId: Anonymous" })
    }
}
