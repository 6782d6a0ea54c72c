/*
 * Hilt module, installed in the singleton component, that chains a network-aware
 * FirebaseDataSource into a FirebaseRepository.
 */
package com.torravio.mcdonaldsbr.di.notification

import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.push_notification_data.firebase.FirebaseDataSource
import com.norvevex.mcdonalds.push_notification_data.firebase.FirebaseRepository
import com.norvevex.mcdonalds.push_notification_ui.datasource_imp.FirebaseDataSourceImp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Firebase Cloud Messaging: the push token that the device registration and the token use case read.
 */
@Module
@InstallIn(SingletonComponent::class)
class FirebaseModule {

    /**
     * No scope annotation, so each request builds a new FirebaseDataSourceImp around the injected
     * NetworkStatusChecker.
     */
    @Provides
    fun provideFirebaseDataSource(networkStatusChecker: NetworkStatusChecker): FirebaseDataSource =
        FirebaseDataSourceImp(networkStatusChecker)

    /**
     * Takes the graph's FirebaseDataSource binding, which provideFirebaseDataSource above
     * supplies.
     */
    @Provides
    fun provideFirebaseRepository(firebaseDataSource: FirebaseDataSource): FirebaseRepository =
        FirebaseRepository(firebaseDataSource)
}
