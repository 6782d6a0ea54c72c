/*
 * Provides shared dialog state, all scoped @Singleton: a map with one false entry per DialogType,
 * a Boolean ecommerce alert flag, and a MutableStateFlow for the same flag.
 */
package com.norvevex.mcdonalds.core_ui.di.dialog

import com.norvevex.mcdonalds.core_domain.dialogs.DialogType
import com.norvevex.mcdonalds.core_ui.di.annotations.dialog.EcommerceIsAlertShown
import com.norvevex.mcdonalds.core_ui.di.annotations.dialog.EcommerceIsAlertShownFlow
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Singleton

@Module
class DialogUtilsModule {

    @Provides
    @Singleton
    fun providesIsDialogShowingMap(): @JvmSuppressWildcards Map<DialogType, Boolean> {
        // Every DialogType is filled in with false, so a lookup for any type finds a value instead
        // of null.
        val map = mutableMapOf<DialogType, Boolean>()
        DialogType.entries.forEach { map[it] = false }
        return map
    }


    /**
     * This field is read only once, when the singleton Boolean is first provided.
     */
    private var ecommerceAlertShown = false

    @EcommerceIsAlertShown
    @Provides
    @Singleton
    fun providesEcommerceIsAlertShown(): Boolean = ecommerceAlertShown

    @EcommerceIsAlertShownFlow
    @Provides
    @Singleton
    fun providesEcommerceIsAlertShownFlow() = MutableStateFlow(false)

}
