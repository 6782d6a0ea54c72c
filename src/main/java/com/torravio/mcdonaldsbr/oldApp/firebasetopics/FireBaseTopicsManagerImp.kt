/*
 * Keeps the device subscribed to one Firebase Cloud Messaging topic at a time, built from a
 * notification flag and a country code, and stores that topic in Preferences. subscribeTopic
 * unsubscribes the stored topic before it subscribes to and saves the new one. Preferences must
 * therefore hold the current topic, or the next switch cannot drop it.
 */
package com.torravio.mcdonaldsbr.oldApp.firebasetopics

import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager
import com.google.firebase.messaging.FirebaseMessaging

class FireBaseTopicsManagerImp(
    private val preferences: Preferences
) : FireBaseTopicsManager {

    override fun subscribeTopic(showNotification: Boolean, country: String?) {
        unsubscribeTopic()
        val countryCode = if (country.isNullOrEmpty()) "NOLOG" else country
        // For example, true with "BR" gives "ON_BR", and a null or empty country gives "ON_NOLOG".
        val topic = "${getStringNotification(showNotification)}_$countryCode"
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
        preferences.subscriptionFirebaseTopics = topic
    }

    override fun unsubscribeTopic() {
        preferences.subscriptionFirebaseTopics?.let { topic ->
            unsubscribeTopic(topic)
        }
    }

    private fun unsubscribeTopic(topic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
    }

    /**
     * Unsubscribes "ON_<code>" for each configured country and neither reads nor clears the stored
     * topic.
     */
    override fun unsubscribeAllTopics(configuration: Configuration) {
        configuration.countries.forEach { country ->
            unsubscribeTopic("${getStringNotification(true)}_${country.code}")
        }
    }

    private fun getStringNotification(showNotification: Boolean): String {
        return if (showNotification) {
            "ON"
        } else {
            "OFF"
        }
    }

}
