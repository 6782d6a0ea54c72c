/*
 * Dagger module exposing the repeat-order use cases, each built unscoped around the
 * OrderEcommerceRepository provided by OrdersDataModule.
 */
package com.norvevex.mcdonalds.orders_ui.di.usecases

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository
import com.norvevex.mcdonalds.orders_usecases.repeat.ClearOrderCacheUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetRepeatableOrdersUseCase

import dagger.Module
import dagger.Provides

@Module
class OrdersUseCasesModule {
    /**
     * Also passes ConfigurationRepository. Both provider return types are inferred as the concrete
     * use case classes, so that is the type requested at injection.
     */
    @Provides
    fun providesGetRepeatableOrdersUseCase(
        orderEcommerceRepository: OrderEcommerceRepository,
        configurationRepository: ConfigurationRepository,
    ) = GetRepeatableOrdersUseCase(
        orderEcommerceRepository,
        configurationRepository,
    )

    @Provides
    fun providesClearOrderCacheUseCase(
        orderRepository: OrderEcommerceRepository,
    ) = ClearOrderCacheUseCase(orderRepository)
}
