package com.torravio.mcdonaldsbr.ui

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationFromTheManifestIsInjectedAndTracksTheCurrentActivity() {
        val app = RuntimeEnvironment.getApplication() as App

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        assertSame(activity, app.navigator.activity)
    }
}
