/*
 * Hilt bindings for the app's dialog managers and for the use case that DialogManager needs. All
 * managers take the shared CurrentActivityProvider. The three unscoped bindings build a new
 * instance on every injection, while the full-screen and payment managers are @Singleton and
 * shared.
 */
package com.torravio.mcdonaldsbr.di.activity

import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.payments_ui.managers.FullScreenDialogManager
import com.norvevex.mcdonalds.payments_ui.managers.PaymentDialogManager
import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager
import com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager
import com.torravio.usecases.system.OpenNotificationSettingsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app's dialog managers; each shows its dialogs on the activity that is current when it is
 * called.
 */
@Module
@InstallIn(SingletonComponent::class)
class DialogModule {

    /**
     * Its OpenNotificationSettingsUseCase comes from provideOpenNotificationSettingsUseCase in
     * this module, which is itself unscoped, so each DialogManager gets a fresh one.
     */
    @Provides
    fun provideDialogManager(
        currentActivityProvider: CurrentActivityProvider,
        openNotificationSettingsUseCase: OpenNotificationSettingsUseCase
    ): DialogManager = DialogManager(currentActivityProvider, openNotificationSettingsUseCase)

    @Provides
    fun provideEcommerceDialogManager(
        currentActivityProvider: CurrentActivityProvider,
        stringsProvider: StringsProvider
    ): EcommerceDialogManager = EcommerceDialogManager(currentActivityProvider, stringsProvider)

    @Provides
    fun provideOpenNotificationSettingsUseCase(
        systemSettingsRepository: SystemSettingsRepository
    ): OpenNotificationSettingsUseCase = OpenNotificationSettingsUseCase(systemSettingsRepository)

    /**
     * One instance each, so the "one alert at a time" flag holds across screens.
     */
    @Provides
    @Singleton
    fun provideFullScreenDialogManager(currentActivityProvider: CurrentActivityProvider): FullScreenDialogManager =
        FullScreenDialogManager(currentActivityProvider)

    /**
     * Scoped like the full-screen manager, so all payment screens share one PaymentDialogManager
     * and whatever state it holds.
     */
    @Provides
    @Singleton
    fun providePaymentDialogManager(currentActivityProvider: CurrentActivityProvider): PaymentDialogManager =
        PaymentDialogManager(currentActivityProvider)
}
