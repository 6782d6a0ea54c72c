/*
 * Drives FireBaseTopicsManagerImp against Robolectric's application and reads the subscribed
 * topics back from the shared preferences file "firebase_messaging_stand_in". The calls run in one
 * order, each building on the set the previous one left.
 */
package com.torravio.mcdonaldsbr.firebasetopics

import android.content.Context
import com.torravio.mcdonalds.core.preferences.PreferencesImp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FireBaseTopicsManagerImpTest {

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = PreferencesImp(app)
    private val topicsManager = FireBaseTopicsManagerImp(preferences)

    /**
     * The default emptySet() means the !! can't fail when nothing was ever stored.
     */
    private fun subscribedTopics(): Set<String> =
        app.getSharedPreferences("firebase_messaging_stand_in", Context.MODE_PRIVATE)
            .getStringSet("topics", emptySet())!!

    @Test
    fun onlyTheLastCountryTopicStaysSubscribedAndNoCountryFallsBackToNolog() {
        topicsManager.subscribeTopic(true, "BR")
        assertEquals(setOf("ON_BR"), subscribedTopics())

        // The set now holds only "OFF_NOLOG", so the earlier "ON_BR" was dropped, not kept beside
        // it. A null country gives the NOLOG suffix.
        topicsManager.subscribeTopic(false, null)
        assertEquals(setOf("OFF_NOLOG"), subscribedTopics())
        assertEquals("OFF_NOLOG", preferences.subscriptionFirebaseTopics)

        // Unsubscribing empties the stored set completely.
        topicsManager.unsubscribeTopic()
        assertEquals(emptySet<String>(), subscribedTopics())
    }
}
