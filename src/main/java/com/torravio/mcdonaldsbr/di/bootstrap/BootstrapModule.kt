package com.torravio.mcdonaldsbr.di.bootstrap

import com.norvevex.mcdonalds.core_ui.providers.Bootstrap
import com.torravio.mcdonaldsbr.handlers.locale.LocaleHandler
import com.torravio.mcdonaldsbr.providers.LocaleBootstrap
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The start-up hook that App runs in onCreate: the stored locale is applied first.
 */
@Module
@InstallIn(SingletonComponent::class)
class BootstrapModule {

    @Provides
    fun providesLocaleBootstrap(localeHandler: LocaleHandler): Bootstrap = LocaleBootstrap(localeHandler)
}
