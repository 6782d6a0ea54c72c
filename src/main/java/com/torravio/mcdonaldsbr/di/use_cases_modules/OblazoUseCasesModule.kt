/*
 * Exposes the Oblazo use cases to Dagger, from initialization through logout and device enabling.
 * Each method is unscoped, so every injection builds a new wrapper. Whatever state the wrappers
 * share lives in the OblazoDataSource instance Dagger hands them, and whether that is one object
 * depends on how that binding is scoped.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.push_notification_data.oblazo.OblazoDataSource
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoDisableDeviceUseCase
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoEnableDeviceUsecase
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoGetDeviceIdUseCase
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoInitUseCase
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoLogoutUseCase
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoSendExternalIdUseCase

import dagger.Module
import dagger.Provides

/**
 * Every Oblazo use case here wraps the same OblazoDataSource type; only initialization
 * also needs ConfigurationRepository.
 */
@Module
class OblazoUseCasesModule {

    /**
     * Both arguments are positional, data source first, matching the use case's constructor.
     */
    @Provides
    fun provideOblazoInitUseCase(
        dataSource: OblazoDataSource,
        configurationRepository: ConfigurationRepository
    ): OblazoInitUseCase {
        return OblazoInitUseCase(
            dataSource,
            configurationRepository
        )
    }

    /**
     * Passing the data source by name keeps the call valid if the constructor's parameters are
     * reordered.
     */
    @Provides
    fun provideOblazoSendExternalIdUseCase(
        dataSource: OblazoDataSource
    ): OblazoSendExternalIdUseCase =
        OblazoSendExternalIdUseCase(
            dataSource = dataSource
        )

    @Provides
    fun provideOblazoLogoutUseCase(
        dataSource: OblazoDataSource
    ): OblazoLogoutUseCase {
        return OblazoLogoutUseCase(dataSource)
    }

    /**
     * This type spells Usecase with a lowercase c, unlike its siblings, and injection sites must
     * request that exact type name.
     */
    @Provides
    fun provideOblazoEnableDeviceUsecase(
        dataSource: OblazoDataSource
    ): OblazoEnableDeviceUsecase {
        return OblazoEnableDeviceUsecase(dataSource)
    }

    @Provides
    fun provideOblazoDisableDeviceUseCase(
        dataSource: OblazoDataSource
    ): OblazoDisableDeviceUseCase {
        return OblazoDisableDeviceUseCase(dataSource)
    }

    @Provides
    fun provideOblazoGetDeviceIdUseCase(
        dataSource: OblazoDataSource
    ): OblazoGetDeviceIdUseCase {
        return OblazoGetDeviceIdUseCase(dataSource)
    }
}
