package com.torravio.mcdonaldsbr.di.firebase

import com.norvevex.mcdonalds.configuration_data.remote.RemoteConfigService
import com.norvevex.mcdonalds.configuration_ui.datasource_impl.RemoteConfigFirebaseService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Firebase Remote Config: the one service the feature flags and the configuration read it through.
 */
@Module
@InstallIn(SingletonComponent::class)
class FirebaseModule {

    @Provides
    @Singleton
    fun provideRemoteConfigService(): RemoteConfigService = RemoteConfigFirebaseService()
}
