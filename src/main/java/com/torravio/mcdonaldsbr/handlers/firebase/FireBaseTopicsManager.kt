/*
 * Declares Firebase topic subscription operations, plus the NOLOG marker used in topic names when
 * no country is known.
 */
package com.torravio.mcdonaldsbr.handlers.firebase

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration

const val NO_LOG = "NOLOG"

interface FireBaseTopicsManager {

    fun subscribeTopic(showNotification: Boolean, country: String?)
    fun unsubscribeTopic()
    fun unsubscribeAllTopics(configuration: Configuration?)
}
