/*
 * Turns the ecommerce data sources into repositories: each provider takes one data source from the
 * graph and hands it straight to its repository. These bindings therefore depend on the
 * data-source providers being installed in the same component. Neither binding is scoped.
 */
package com.norvevex.mcdonalds.user_ui.di.data.ecommerce

import com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource
import com.norvevex.mcdonalds.user_data.ecommerce.datasource.LatestOrderRestaurantDbDataSource
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository
import com.norvevex.mcdonalds.user_data.ecommerce.repository.LatestOrderRestaurantDbRepository
import dagger.Module
import dagger.Provides

@Module
class EcommerceUserStateModule {

    @Provides
    fun provideEcommerceUserStateRepository(
        ecommerceStateDbDataSource: EcommerceStateDbDataSource
    ): EcommerceUserStateRepository {
        return EcommerceUserStateRepository(ecommerceStateDbDataSource)

    }

    /**
     * Each injection receives a fresh repository around a freshly provided data source, because
     * nothing in this chain is scoped.
     */
    @Provides
    fun provideLatestOrderRestaurantDbRepository(
        latestOrderRestaurantDb: LatestOrderRestaurantDbDataSource
    ): LatestOrderRestaurantDbRepository {
        return LatestOrderRestaurantDbRepository(latestOrderRestaurantDb)
    }

}
