/*
 * Creates the two singleton dialog managers, and gives each one the current-activity provider. The
 * general manager also receives a map from each DialogType to whether it is showing. The ecommerce
 * manager also receives string resources and an alert-shown flag.
 */
package com.norvevex.mcdonalds.core_ui.di.dialog

import com.norvevex.mcdonalds.core_domain.dialogs.DialogType
import com.norvevex.mcdonalds.core_ui.di.annotations.dialog.EcommerceIsAlertShown
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DialogManagerModule {

    @Provides
    @Singleton
    fun provideDialogManager(
        currentActivityProvider: CurrentActivityProvider,
        isDialogShowingMap: @JvmSuppressWildcards MutableMap<DialogType, Boolean>,
    ) = DialogManager(
        currentActivityProvider = currentActivityProvider,
        isDialogShowingMap = isDialogShowingMap
    )

    @Provides
    @Singleton
    fun provideEcommerceDialogManager(
        currentActivityProvider: CurrentActivityProvider,
        stringsProvider: StringsProvider,
        @EcommerceIsAlertShown isAlertShown: Boolean,
    ) = EcommerceDialogManager(
        currentActivityProvider = currentActivityProvider,
        stringsProvider = stringsProvider,
        isAlertShown = isAlertShown,
    )
}
