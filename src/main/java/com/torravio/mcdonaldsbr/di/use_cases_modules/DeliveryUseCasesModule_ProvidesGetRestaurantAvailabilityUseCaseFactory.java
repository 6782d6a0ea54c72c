/*
 * Supplies GetRestaurantAvailabilityUseCase. get() resolves a ConfigurationRepository, an
 * EcommerceUserStateRepository and a RestaurantEcommerceRepository. The static provides method
 * then passes them in that order to DeliveryUseCasesModule and rejects a null result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantAvailabilityUseCase;
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so an instance can stand wherever a
 * Provider<GetRestaurantAvailabilityUseCase> is needed.
 */
public final class DeliveryUseCasesModule_ProvidesGetRestaurantAvailabilityUseCaseFactory implements Factory<GetRestaurantAvailabilityUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Configuration is the first argument here, so its provider is the first one queried in get().
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<EcommerceUserStateRepository> ecommerceStateRepositoryProvider;

  /**
   * Named restaurantRepositoryProvider, yet it yields the same RestaurantEcommerceRepository type
   * that the permitted-areas factory calls restaurantEcommerceRepositoryProvider.
   */
  private final Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider;

  /**
   * All three provider types differ, so the compiler rejects providers passed out of order.
   */
  public DeliveryUseCasesModule_ProvidesGetRestaurantAvailabilityUseCaseFactory(DeliveryUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<EcommerceUserStateRepository> ecommerceStateRepositoryProvider, Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.ecommerceStateRepositoryProvider = ecommerceStateRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public GetRestaurantAvailabilityUseCase get() {
    // Resolves the configuration, user state and restaurant repositories left to right on every
    // call and asks the module again each time; the factory stores no use case.
    return providesGetRestaurantAvailabilityUseCase(module, configurationRepositoryProvider.get(), ecommerceStateRepositoryProvider.get(), restaurantRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetRestaurantAvailabilityUseCaseFactory create(DeliveryUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<EcommerceUserStateRepository> ecommerceStateRepositoryProvider, Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetRestaurantAvailabilityUseCaseFactory(module, configurationRepositoryProvider, ecommerceStateRepositoryProvider, restaurantRepositoryProvider);
  }

  /**
   * For callers that already hold the three repositories; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static GetRestaurantAvailabilityUseCase providesGetRestaurantAvailabilityUseCase(DeliveryUseCasesModule instance, ConfigurationRepository configurationRepository, EcommerceUserStateRepository ecommerceStateRepository, RestaurantEcommerceRepository restaurantRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetRestaurantAvailabilityUseCase(configurationRepository, ecommerceStateRepository, restaurantRepository));
  }
}
