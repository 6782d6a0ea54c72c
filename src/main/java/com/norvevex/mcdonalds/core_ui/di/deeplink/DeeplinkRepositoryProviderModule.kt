/*
 * Builds an unscoped DeeplinkRepository on top of whichever DeeplinkDataSource the graph provides.
 * Each injection creates a new repository.
 */
package com.norvevex.mcdonalds.core_ui.di.deeplink

import com.norvevex.mcdonalds.core_data.deeplink.DeeplinkDataSource
import com.norvevex.mcdonalds.core_data.deeplink.DeeplinkRepository
import dagger.Module
import dagger.Provides

@Module
class DeeplinkRepositoryProviderModule {

    @Provides
    fun provideDialogShowRepository(
        deeplinkDataSource: DeeplinkDataSource
    ): DeeplinkRepository = DeeplinkRepository(deeplinkDataSource)
}
