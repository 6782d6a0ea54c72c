package com.norvevex.mcdonalds.push_notification_ui

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.norvevex.mcdonalds.push_notification_ui.activities.OpenDeepLinkActivity
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.enrollment.SelectCountriesWithGeolocationDialog
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.GeocoderInBrazil
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationContract
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationFragment
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationViewModel
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.notifications.FcmListenerService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/**
 * Choosing the country starts Marketing Cloud with the country's business unit (the configuration's
 * marketing_cloud_bu); its pushes, which the Firebase service hands to it, become the app's notification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderInBrazil::class])
class SalesforcePushTest {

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
    fun marketingCloudPushOpensTheDeepLinkScreen() {
        val app = RuntimeEnvironment.getApplication()
        val main = StartApp.launch().last() as MainActivity
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<SelectCountriesWithGeolocationDialog>().single()
        awaitUntil { dialog.childFragmentManager.fragments.any { it is OnBoardingGeolocationFragment } }
        val onboarding = dialog.childFragmentManager.fragments.filterIsInstance<OnBoardingGeolocationFragment>().single()
        ViewModelProvider(onboarding)[OnBoardingGeolocationViewModel::class.java].sendIntent(OnBoardingGeolocationContract.UiIntent.OnClick)
        awaitUntil { main.supportFragmentManager.fragments.none { it is SelectCountriesWithGeolocationDialog } }

        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).apply {
            putExtra("from", "1234567890")
            putExtra("_sid", "SFMC")
            putExtra("title", "Ofertas")
            putExtra("alert", "Cupom novo")
        }
        Robolectric.buildService(FcmListenerService::class.java, push).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        awaitUntil { notifications.allNotifications.isNotEmpty() }

        val notification = notifications.allNotifications.single()
        assertEquals("Cupom novo", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals(OpenDeepLinkActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }
}
