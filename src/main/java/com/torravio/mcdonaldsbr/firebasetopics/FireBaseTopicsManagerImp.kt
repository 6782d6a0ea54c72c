/*
 * Keeps the device subscribed to a single Firebase Cloud Messaging topic built from the
 * notification flag and the country. The topic is stored in Preferences so it can be removed
 * before the next subscription.
 */
package com.torravio.mcdonaldsbr.firebasetopics

import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager
import com.google.firebase.messaging.FirebaseMessaging

class FireBaseTopicsManagerImp(private val preferences: Preferences) : FireBaseTopicsManager {

    override fun subscribeTopic(showNotification: Boolean, country: String?) {
        // Drops the previously stored topic first, so only the new one stays subscribed.
        unsubscribeTopic()
        val topicCountry = if (country.isNullOrEmpty()) "NOLOG" else country
        val topicNotification = getStringNotification(showNotification)
        // For example, notifications on with a null country give "ON_NOLOG", and notifications off
        // with "BR" give "OFF_BR".
        val topic = "${topicNotification}_$topicCountry"

        FirebaseMessaging.getInstance().subscribeToTopic(topic)
        preferences.subscriptionFirebaseTopics = topic
    }


    override fun unsubscribeTopic() {
        preferences.subscriptionFirebaseTopics?.let {
            unsubscribeTopic(it)
        }
    }

    private fun unsubscribeTopic(topic: String) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
    }


    override fun unsubscribeAllTopics(configuration: Configuration) {
        // Removes only the ON_ topic of each configured country and leaves the stored preference
        // unchanged.
        configuration.countries.forEach { country ->
            unsubscribeTopic("${getStringNotification(true)}_${country.code}")
        }
    }

    private fun getStringNotification(showNotification: Boolean) =
            showNotification.takeIf { it }?.let { "ON" } ?: "OFF"

}
