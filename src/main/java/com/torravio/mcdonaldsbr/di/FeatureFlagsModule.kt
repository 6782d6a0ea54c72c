/*
 * Hilt singleton-component bindings for feature flags. Each @IntoSet method adds one
 * FeatureFlagTypeHandler to a multibound set, and providesFeatureFlags receives that whole set and
 * wraps it in FeatureFlagsImpl.
 */
package com.torravio.mcdonaldsbr.di

import com.norvevex.mcdonalds.configuration_data.feature.FirebaseFeatureFlagTypeHandler
import com.norvevex.mcdonalds.configuration_data.remote.RemoteConfigService
import com.norvevex.mcdonalds.core_data.feature.FeatureFlagsImpl
import com.norvevex.mcdonalds.core_data.feature.LocalFeatureFlagTypeHandler
import com.norvevex.mcdonalds.core_domain.feature.FeatureFlagTypeHandler
import com.norvevex.mcdonalds.core_domain.feature.FeatureFlags
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Feature flags answer from every handler in the set: the local flags and the Remote Config ones.
 */
@Module
@InstallIn(SingletonComponent::class)
class FeatureFlagsModule {

    @Provides
    fun providesFeatureFlags(handlers: Set<@JvmSuppressWildcards FeatureFlagTypeHandler>): FeatureFlags =
        FeatureFlagsImpl(handlers.toList())

    @Provides
    @IntoSet
    fun providesLocalFeatureFlagsTypeHandler(): FeatureFlagTypeHandler = LocalFeatureFlagTypeHandler

    @Provides
    @IntoSet
    fun providesFirebaseFeatureFlagsTypeHandler(remoteConfigService: RemoteConfigService): FeatureFlagTypeHandler =
        FirebaseFeatureFlagTypeHandler(remoteConfigService)
}
