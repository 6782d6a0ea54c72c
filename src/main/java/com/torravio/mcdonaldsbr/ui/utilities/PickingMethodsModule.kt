/*
 * Dagger module that builds a PickingMethodsTextFactory from the graph's preferences handler and
 * strings provider; the binding is unscoped, so each injection gets a new instance.
 */
package com.torravio.mcdonaldsbr.ui.utilities

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import dagger.Module
import dagger.Provides

@Module
class PickingMethodsModule {

    @Provides
    fun providesPickingMethodsTextFactory(
            preferencesHandler: PreferencesHandler,
            stringsProvider: StringsProvider
    ): PickingMethodsTextFactory =
            PickingMethodsTextFactory(preferencesHandler, stringsProvider)


}
