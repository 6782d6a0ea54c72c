package com.torravio.mcdonaldsbr.modules.main.offlinecoupon

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The offline screen (the manifest's copy, injected by the Hilt graph) closes when the connection is back, not before. */
@RunWith(RobolectricTestRunner::class)
class OfflineOfferActivityTest {

    private var restored = 0

    /** Opens the screen the way its caller does (OfflineOfferActivity.open) and leaves it and comes back to it. */
    private fun openAndReturn(): OfflineOfferActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        OfflineOfferActivity.open(caller) { restored++ }
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(OfflineOfferActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(OfflineOfferActivity::class.java, intent).setup().stop().restart().get()
    }

    @Test
    fun closesWhenTheConnectionIsBack() {
        val screen = openAndReturn()

        assertEquals(1, restored)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun staysOpenOffline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val screen = openAndReturn()
        screen.onBackPressed()

        assertEquals(0, restored)
        assertFalse(screen.isFinishing)
    }
}
