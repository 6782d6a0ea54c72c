/*
 * Checks that starting the app turns Clarity on or leaves it off, following the country
 * configuration the backend serves. Both tests share one backend started for the class. Each test
 * first rewrites the country document with a PUT and then launches the app for BR, so the result
 * does not depend on which test runs first. Clarity's start is seen through the log lines written
 * under the "Clarity" tag.
 */
package com.norvevex.mcdonalds.analytics_ui

import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.StartApp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import standin.backend.BackendStandIn

/**
 * The splash hands the session to Clarity (analytics_ui's ClarityAnalyticsHandler) when the country's configuration
 * turns it on (isClarityEnabled), and not otherwise.
 */
@RunWith(RobolectricTestRunner::class)
class ClarityStartTest {

    companion object {
        private lateinit var backend: BackendStandIn
        private lateinit var country: String

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            backend = BackendStandIn().start()
            // The document as it was first served. Keeping it means each PUT starts from the same
            // text, not from the previous test's edit.
            country = backend.document("/api/country")!!
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()

        /**
         * Only the exact text "isClarityEnabled": true, with that single space, is replaced. For
         * clarity = true the body goes back unchanged.
         */
        private fun putCountry(clarity: Boolean) = OkHttpClient().newCall(
            Request.Builder().url(backend.url + "api/country")
                .put(country.replace("\"isClarityEnabled\": true", "\"isClarityEnabled\": $clarity").toRequestBody("application/json".toMediaType()))
                .build(),
        ).execute().close()
    }

    @Test
    fun aCountryWithClarityStartsItsSession() {
        putCountry(clarity = true)
        StartApp.launch(country = "BR")
        awaitUntil { ShadowLog.getLogsForTag("Clarity").any { it.msg.startsWith("Initialised") } }
    }

    @Test
    fun aCountryWithoutClarityDoesNotStartIt() {
        putCountry(clarity = false)
        StartApp.launch(country = "BR")
        assertTrue(ShadowLog.getLogsForTag("Clarity").isEmpty())
    }
}
