/*
 * Supplies the NetworkStatusChecker interface by building NetworkStatusCheckerImpl with the
 * application context.
 */
package com.norvevex.mcdonalds.core_ui.di.system

import android.content.Context
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_ui.datasource_imp.network.NetworkStatusCheckerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class NetworkModule {

    /**
     * This provider is unscoped, so every injection point receives its own checker instance.
     */
    @Provides
    fun provideNetworkStatusChecker(@ApplicationContext app: Context): NetworkStatusChecker =
        NetworkStatusCheckerImpl(app)
}
