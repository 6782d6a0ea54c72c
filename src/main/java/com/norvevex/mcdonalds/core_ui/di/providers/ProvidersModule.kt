/*
 * Exposes CurrentActivityProviderImpl, which the graph must be able to supply, under the
 * CurrentActivityProvider interface.
 */
package com.norvevex.mcdonalds.core_ui.di.providers

import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProviderImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ProvidersModule {

    @Provides
    @Singleton
    fun providesCurrentActivityProvider(
        currentActivityProvider: CurrentActivityProviderImpl,
    ): CurrentActivityProvider {
        // @Singleton scopes only this interface binding. Injecting the Impl directly gives a
        // separate instance unless the Impl is scoped too.
        return currentActivityProvider
    }
}
