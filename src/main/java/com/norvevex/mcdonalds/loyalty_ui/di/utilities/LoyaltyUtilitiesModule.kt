/*
 * Supplies Dagger with a LoyaltyTextFactory built from whatever StringsProvider the graph already
 * binds.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.utilities

import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.loyalty_ui.ui.utilities.LoyaltyTextFactory

import dagger.Module
import dagger.Provides

@Module
class LoyaltyUtilitiesModule {

    /**
     * Unscoped, so each injection point receives a newly constructed factory.
     */
    @Provides
    fun providesLoyaltyTextFactory(stringsProvider: StringsProvider) = LoyaltyTextFactory(stringsProvider)

}
