package com.norvevex.mcdonalds.configuration_ui

import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.splash.SplashActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class CountryConfigurationStartTest {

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
    fun aMinimumVersionAboveTheAppsStopsTheSplashAtTheUpdateDialog() {
        val country = JsonParser.parseString(backend.document("/api/country")).asJsonObject
        country.addProperty("min_version", "999.0.0")
        OkHttpClient().newCall(
            Request.Builder().url(backend.url + "api/country").put(country.toString().toRequestBody()).build()
        ).execute().close()

        val screens = StartApp.launch(country = "BR")

        assertEquals(listOf(SplashActivity::class.java), screens.map { it.javaClass })
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true } // once the splash has read the configuration
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(country["update_version_text"].asString, dialog.findViewById<TextView>(R.id.dialog_force_message).text.toString())
        dialog.findViewById<View>(R.id.dialog_force_accept_button).performClick()
        assertEquals(Uri.parse(country["android_store_url"].asString), shadowOf(screens[0]).nextStartedActivity.data)
    }
}
