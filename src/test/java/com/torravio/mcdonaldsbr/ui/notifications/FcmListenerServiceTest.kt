/*
 * Drives FcmListenerService under Robolectric with a messaging-event intent, then reads what the
 * notification manager's shadow has recorded. receive puts a sender and the given data pairs into
 * the intent as extras, creates the service and starts one command. notifications then lists every
 * notification posted so far. Each test calls receive once before reading, so a single posted
 * notification or none is the whole outcome.
 */
package com.torravio.mcdonaldsbr.ui.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.torravio.mcdonaldsbr.notifications.NotificationGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FcmListenerServiceTest {

    /**
     * A getter, not a stored value, so each read asks the shadow again and sees notifications
     * posted after the test started.
     */
    private val notifications
        get() = shadowOf(
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        ).allNotifications

    private fun receive(vararg data: Pair<String, String>) {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).apply {
            putExtra("from", "1234567890")
            data.forEach { (key, value) -> putExtra(key, value) }
        }
        // create() runs the service's onCreate before startCommand hands it the intent, with no
        // flags and start id 1.
        Robolectric.buildService(FcmListenerService::class.java, intent).create().startCommand(0, 1)
    }

    /** A push goes through the Hilt-injected executor to the notification the app builds; tapping it opens the launcher with its link. */
    @Test
    fun pushWithAlertPostsNotificationCarryingItsLink() {
        receive("title" to "Ofertas", "alert" to "Cupom novo", "_od" to "arcosmobileapp://offers")

        val notification = notifications.single()
        assertEquals("Ofertas", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Cupom novo", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        // savedIntent is the intent wrapped by the notification's content PendingIntent, so its
        // extra shows what a tap would deliver.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("arcosmobileapp://offers", opened.getStringExtra(NotificationGenerator.EXTRA_NOTIFICATION_ACTION))
    }

    @Test
    fun pushWithoutAlertShowsNothing() {
        receive("title" to "Ofertas", "_od" to "arcosmobileapp://offers")

        // The title and link are present but there is no alert text, and that alone must stop any
        // notification from being posted.
        assertTrue(notifications.isEmpty())
    }
}
