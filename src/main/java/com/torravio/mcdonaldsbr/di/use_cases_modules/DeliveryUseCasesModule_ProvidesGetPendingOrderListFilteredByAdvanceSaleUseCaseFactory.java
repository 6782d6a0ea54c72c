/*
 * Supplies the pending-order-list use case, filtered by advance sale, to the dependency graph as a
 * Dagger Factory. The constructor and create() only store the module and the two repository
 * providers, and nothing is resolved or cached at that point. Each get() call resolves both
 * repositories and passes them, with the module, to the static helper. The helper calls the
 * module's provides method and returns its result. Because nothing is kept here, every get() asks
 * the module again, and whether it hands back the same object is up to the module.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderListFilteredByAdvanceSaleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetPendingOrderListFilteredByAdvanceSaleUseCaseFactory implements Factory<GetPendingOrderListFilteredByAdvanceSaleUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<OrderEcommerceRepository> orderRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesGetPendingOrderListFilteredByAdvanceSaleUseCaseFactory(
      DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetPendingOrderListFilteredByAdvanceSaleUseCase get() {
    // The order repository is fetched before the configuration repository on every call. Whether
    // either provider returns a shared instance depends on that provider, not on this class.
    return providesGetPendingOrderListFilteredByAdvanceSaleUseCase(module, orderRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetPendingOrderListFilteredByAdvanceSaleUseCaseFactory create(
      DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetPendingOrderListFilteredByAdvanceSaleUseCaseFactory(module, orderRepositoryProvider, configurationRepositoryProvider);
  }

  public static GetPendingOrderListFilteredByAdvanceSaleUseCase providesGetPendingOrderListFilteredByAdvanceSaleUseCase(
      DeliveryUseCasesModule instance, OrderEcommerceRepository orderRepository,
      ConfigurationRepository configurationRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module's provides method
    // returns null, so a caller never receives null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesGetPendingOrderListFilteredByAdvanceSaleUseCase(orderRepository, configurationRepository));
  }
}
