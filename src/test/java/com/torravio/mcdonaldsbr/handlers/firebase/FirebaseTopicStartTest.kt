package com.torravio.mcdonaldsbr.handlers.firebase

import android.content.Context
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class FirebaseTopicStartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            // Started in @BeforeClass so it is up before Robolectric creates the Application,
            // whose singletons take their base URLs then.
            backend = BackendStandIn().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()
    }

    /** The main screen subscribes the push topic of the session's country (notifications on until the user turns them off). */
    @Test
    fun theMainScreenSubscribesTheCountrysTopic() {
        // The cast throws ClassCastException if the last screen launch reached is not the main
        // screen.
        val main = StartApp.launch(country = "BR").last() as MainActivity
        // Subscribing happens after launch returns, so the stored name is polled until it is
        // non-null before anything is compared.
        awaitUntil { main.preferencesHandler.getSubscriptionFirebaseTopics() != null }

        val topics = RuntimeEnvironment.getApplication().getSharedPreferences("firebase_messaging_stand_in", Context.MODE_PRIVATE)
            .getStringSet("topics", emptySet())
        assertEquals(setOf("ON_BR"), topics)
        assertEquals("ON_BR", main.preferencesHandler.getSubscriptionFirebaseTopics())
    }
}
