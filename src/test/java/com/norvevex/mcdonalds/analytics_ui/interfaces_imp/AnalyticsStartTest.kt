/*
 * Launches the app for BR against a backend started once for the class. Through the log lines each
 * SDK writes under its own tag, it checks three things: the splash screen's name reached Google
 * Analytics, the country user property reached Firebase Analytics, and the splash's state key
 * reached Crashlytics.
 */
package com.norvevex.mcdonalds.analytics_ui.interfaces_imp

import com.torravio.mcdonaldsbr.StartApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class AnalyticsStartTest {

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
    fun theStartsScreenCountryAndTraceReachTheAnalyticsAndCrashReportSdks() {
        StartApp.launch(country = "BR")

        // True when any line logged under the tag contains the text anywhere, not only at its
        // start.
        fun logged(tag: String, text: String) = ShadowLog.getLogsForTag(tag).any { text in it.msg }
        assertTrue(logged("GoogleAnalytics", "&cd=NAV_SPLASH"))
        assertTrue(logged("FirebaseAnalytics", "User property country = BR"))
        assertTrue(logged("FirebaseCrashlytics", "Custom key SplashViewModel = dataLoaded"))
    }
}
