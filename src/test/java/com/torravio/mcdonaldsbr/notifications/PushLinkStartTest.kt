/*
 * Follows a push message from the messaging service to the screen that its link opens, against a
 * local back end started once for the class. The message reaches FcmListenerService as a
 * messaging-event intent. The notification it posts yields the intent that a tap would send, and
 * that intent starts the splash. The splash's next started intent is built into the main screen,
 * whose own restarts are fed back through newIntent until the campaign list is visible.
 */
package com.torravio.mcdonaldsbr.notifications

import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.activities.splash.SplashActivity
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListFragment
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
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class PushLinkStartTest {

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

    /** Tapping the app's push notification starts the splash, which hands its link to the main screen: the coupons open (as StartApp follows a started screen). */
    @Test
    fun tappedPushOpensItsLinksScreen() {
        StartApp.launch(country = "BR")
        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).apply {
            // _od carries the link that the notification keeps, and from, title and alert fill in
            // the message that the service reads.
            putExtra("from", "1234567890")
            putExtra("title", "Ofertas")
            putExtra("alert", "Cupom novo")
            putExtra("_od", "arcosmobileapp://offers")
        }
        // create() followed by startCommand(0, 1) runs the service as a first start would,
        // delivering the push intent to it.
        Robolectric.buildService(FcmListenerService::class.java, push).create().startCommand(0, 1)
        val app = RuntimeEnvironment.getApplication()
        // single() fails the test unless exactly one notification was posted. savedIntent is the
        // intent held by its content PendingIntent.
        val tapped = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent

        val splash = Robolectric.buildActivity(SplashActivity::class.java, tapped).setup().get()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in next at the
        // moment it is seen.
        awaitUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        // The link's action starts the (single-top) main screen again, which takes it in onNewIntent.
        awaitUntil {
            // Each poll passes at most one intent that main started back into main, and polling
            // repeats until the campaign list shows.
            shadowOf(main.get()).nextStartedActivity?.let { main.newIntent(it) }
            StartApp.visibleFragments(main.get()).any { it is CampaignListFragment }
        }
    }
}
