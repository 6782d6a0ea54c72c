/*
 * Dagger module that builds an unscoped OrderDialogManager from the current-activity provider and
 * a Boolean flag. The @EcommerceIsAlertShown qualifier selects which Boolean binding is injected.
 */
package com.norvevex.mcdonalds.orders_ui.di.managers

import com.norvevex.mcdonalds.core_ui.di.annotations.dialog.EcommerceIsAlertShown
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.orders_ui.managers.OrderDialogManager

import dagger.Module
import dagger.Provides

@Module
class OrderDialogManagerModule {
    @Provides
    fun provideOrderDialogManager(
        currentActivityProvider: CurrentActivityProvider,
        @EcommerceIsAlertShown isAlertShown: Boolean
    ) = OrderDialogManager(
        currentActivityProvider,
        isAlertShown
    )
}
