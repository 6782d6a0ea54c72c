/*
 * Declares a suspending call that supplies the current RemoteConfig.
 */
package com.norvevex.mcdonalds.configuration_data.remote

import com.norvevex.mcdonalds.configuration_domain.app_config.RemoteConfig

interface RemoteConfigService {
    suspend fun get(): RemoteConfig
}
