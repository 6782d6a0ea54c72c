/*
 * Starts OpenDeepLinkActivity with an intent that may carry a Marketing Cloud message bundle under
 * EXTRA_MESSAGE, then checks what the activity starts. A bundle with "_od" yields an ACTION_VIEW
 * intent for that URI. A bundle with only "alert", or no bundle at all, yields no start.
 */
package com.norvevex.mcdonalds.push_notification_ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.salesforce.marketingcloud.notifications.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpenDeepLinkActivityTest {

    /**
     * A null payload leaves the extra out entirely. setup() takes the activity through create,
     * start and resume. The result is null when the activity started nothing.
     */
    private fun open(payload: Bundle?): Intent? {
        val intent = Intent().apply { payload?.let { putExtra(NotificationManager.EXTRA_MESSAGE, it) } }
        val activity = Robolectric.buildActivity(OpenDeepLinkActivity::class.java, intent).setup().get()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun notificationWithDirectLinkOpensIt() {
        val started = open(Bundle().apply { putString("_od", "app://home/coupons") })

        assertEquals(Intent.ACTION_VIEW, started?.action)
        assertEquals(Uri.parse("app://home/coupons"), started?.data)
    }

    @Test
    fun notificationWithoutLinkOrMessageOpensNothing() {
        // Two separate launches: a message without "_od", and an intent with no message extra.
        assertNull(open(Bundle().apply { putString("alert", "hello") }))
        assertNull(open(null))
    }

    /** The screen a tapped notification passes through closes once it has opened the link, leaving nothing behind it. */
    @Test
    fun aTappedNotificationLeavesNoScreenBehind() {
        val intent = Intent().putExtra(NotificationManager.EXTRA_MESSAGE, Bundle().apply { putString("_od", "app://home/coupons") })
        val activity = Robolectric.buildActivity(OpenDeepLinkActivity::class.java, intent).setup().get()

        // isFinishing is already true once setup() returns.
        assertTrue(activity.isFinishing)
    }
}
