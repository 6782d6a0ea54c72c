/*
 * Drives the app from launch through the country dialog, then feeds two messaging intents to
 * FcmListenerService and follows each posted notification through a tap. The back end is started
 * once for the class and closed after it. The order is fixed: the dialog must close before any
 * push is sent. The local push helper waits for the system notification whose text equals the
 * push's alert. The local tap helper fires that notification, checks Marketing Cloud's open
 * intent, runs NotificationOpenActivity on it and returns whatever that activity starts.
 */
package com.norvevex.mcdonalds.push_notification_ui

import android.Manifest
import android.app.Notification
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
import com.salesforce.marketingcloud.notifications.NotificationOpenActivity
import com.salesforce.marketingcloud.notifications.NotificationManager as MarketingCloudNotifications
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.CartFragment
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.notifications.FcmListenerService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * marketing_cloud_bu); its pushes, which the Firebase service hands to it, become the app's notification, and a
 * tapped one opens the deep link screen, or the screen of the link it names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderInBrazil::class])
class SalesforcePushTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            // Runs once before any test; start() returns the same instance, so the chained result
            // can be stored.
            backend = BackendStandIn().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()
    }

    @Test
    fun marketingCloudPushOpensTheDeepLinkScreen() {
        val app = RuntimeEnvironment.getApplication()
        // launch() yields the started activities, and the last one is taken; the cast throws if
        // that one is not MainActivity.
        val main = StartApp.launch().last() as MainActivity
        // The location permissions are granted on the application's shadow before the onboarding
        // is driven. Geocoding comes from the GeocoderInBrazil shadow named in the class's
        // @Config.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        awaitUntil { main.supportFragmentManager.fragments.any { it is SelectCountriesWithGeolocationDialog } }
        // single() throws if zero or several dialogs are attached, so the test fails on a
        // duplicate dialog.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<SelectCountriesWithGeolocationDialog>().single()
        awaitUntil { dialog.childFragmentManager.fragments.any { it is OnBoardingGeolocationFragment } }
        // The onboarding fragment lives in the dialog's child fragment manager, not the
        // activity's.
        val onboarding = dialog.childFragmentManager.fragments.filterIsInstance<OnBoardingGeolocationFragment>().single()
        // Sends the view model's OnClick intent directly instead of clicking a view.
        // ViewModelProvider on the fragment returns the model the fragment already holds.
        ViewModelProvider(onboarding)[OnBoardingGeolocationViewModel::class.java].sendIntent(OnBoardingGeolocationContract.UiIntent.OnClick)
        // The dialog is gone once the country choice has completed; pushes are sent only after
        // this point.
        awaitUntil { main.supportFragmentManager.fragments.none { it is SelectCountriesWithGeolocationDialog } }

        // The shadow of the system NotificationManager records every notification the app posts,
        // which the helpers read back.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun push(vararg data: Pair<String, String>): Notification {
            // The fixed "from" and "_sid" extras go on every push before the caller's pairs, so a
            // pair with the same key replaces them.
            val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("from", "1234567890").putExtra("_sid", "SFMC")
            data.forEach { (key, value) -> push.putExtra(key, value) }
            // Builds the service and runs onCreate, then onStartCommand with flags 0 and start id
            // 1, as the platform would deliver the message.
            Robolectric.buildService(FcmListenerService::class.java, push).create().startCommand(0, 1)
            // If the caller passes no "alert" pair this is null, and the lookup then matches
            // notifications that have no text.
            val alert = data.toMap()["alert"]
            awaitUntil { notifications.allNotifications.any { it.extras.getString(NotificationCompat.EXTRA_TEXT) == alert } }
            // single() throws if two notifications share the text, so each push in this test uses
            // a different alert ("Cupom novo", "Seu carrinho").
            return notifications.allNotifications.single { it.extras.getString(NotificationCompat.EXTRA_TEXT) == alert }
        }
        // A tap: Marketing Cloud's open screen, with the message, then the intent it sends on.
        fun tap(notification: Notification): Intent {
            // Fires the PendingIntent. Robolectric records the activity start instead of
            // performing it.
            notification.contentIntent.send()
            // nextStartedActivity removes and returns the oldest recorded start, so each tap reads
            // its own intents in order.
            val open = shadowOf(app).nextStartedActivity
            assertEquals(notification.extras.getString(NotificationCompat.EXTRA_TEXT), MarketingCloudNotifications.extractMessage(open)?.alert())
            // Only onCreate is run; the activity's start of the next intent is then read from the
            // application's shadow.
            Robolectric.buildActivity(NotificationOpenActivity::class.java, open).create()
            return shadowOf(app).nextStartedActivity
        }

        // This push has no "_od" pair, so it names no link.
        val notification = push("title" to "Ofertas", "alert" to "Cupom novo")
        assertEquals("Cupom novo", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        // Without a link, the tap lands on OpenDeepLinkActivity.
        assertEquals(OpenDeepLinkActivity::class.java.name, tap(notification).component?.className)

        // A push that names a link opens the link's screen.
        val opened = tap(push("alert" to "Seu carrinho", "_od" to "arcosmobileapp://cart"))
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The app is launched again with the link's URI string, as the platform would do for the
        // VIEW intent.
        val screen = StartApp.launch(opened.dataString).last()
        awaitUntil { StartApp.visibleFragments(screen).any { it is CartFragment } }
    }
}
