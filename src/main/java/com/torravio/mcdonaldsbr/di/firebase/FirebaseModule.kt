package com.torravio.mcdonaldsbr.di.firebase

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Firebase's module of the app graph. Remote Config's service comes from configuration_ui's
 * ConfigurationDataModule, so it is not bound here a second time.
 */
@Module
@InstallIn(SingletonComponent::class)
class FirebaseModule
