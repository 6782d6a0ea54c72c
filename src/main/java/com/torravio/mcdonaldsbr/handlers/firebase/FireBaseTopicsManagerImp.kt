/*
 * Keeps the device subscribed to one Firebase Messaging topic, named from the notification flag
 * and the country. The topic name is stored in preferences, so the next subscribeTopic or
 * unsubscribeTopic can drop it first.
 */
package com.torravio.mcdonaldsbr.handlers.firebase

import com.google.firebase.messaging.FirebaseMessaging
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler

class FireBaseTopicsManagerImp(private val preferences: PreferencesHandler) :
    FireBaseTopicsManager {


    override fun subscribeTopic(showNotification: Boolean, country: String?) {
        unsubscribeTopic()

        // For example, true with "AR" gives ON_AR, while false with a null or empty country gives
        // OFF_NOLOG.
        val nameTopic =
            "${getStringNotification(showNotification)}" + "_${country.takeUnless { it.isNullOrEmpty() } ?: NO_LOG}"
        FirebaseMessaging.getInstance().subscribeToTopic(nameTopic)

        preferences.setSubscriptionFirebaseTopics(nameTopic)

    }

    override fun unsubscribeTopic() {
        val oldTopic = preferences.getSubscriptionFirebaseTopics()
        // The stored name stays in preferences after this call.
        if (oldTopic != null) unsubscribeTopic(oldTopic)
    }

    private fun unsubscribeTopic(nameTopic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(nameTopic)
    }


    private fun getStringNotification(showNotification: Boolean): String {
        return if (showNotification) "ON" else "OFF"
    }

    /**
     * Only the ON variant is removed, built from the configuration code; a null configuration
     * produces ON_null. Preferences are left unchanged.
     */
    override fun unsubscribeAllTopics(configuration: Configuration?) {
        unsubscribeTopic(
            "${getStringNotification(true)}" +
                    "_${configuration?.code}"
        )
    }
}
