/*
 * Declares one suspending call that returns the RemoteConfig.
 */
package com.torravio.data.middleware.datasource

import com.norvevex.mcdonalds.configuration_domain.app_config.RemoteConfig

interface RemoteConfigService {
    suspend fun get(): RemoteConfig
}
