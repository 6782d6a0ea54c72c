package com.torravio.mcdonaldsbr.handlers.firebase

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration

interface FireBaseTopicsManager {

    fun subscribeTopic(showNotification: Boolean, country: String?)
    fun unsubscribeTopic()
    fun unsubscribeAllTopics(configuration: Configuration?)
}
