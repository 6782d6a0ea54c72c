/*
 * Supplies CheckIfHasSelectedRestaurantUseCase objects by passing an ecommerce user state
 * repository to DeliveryUseCasesModule. Unlike most factories in this package, its method names
 * drop the UseCase suffix, so the module method it calls is providesCheckIfHasSelectedRestaurant.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.CheckIfHasSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesCheckIfHasSelectedRestaurantFactory implements Factory<CheckIfHasSelectedRestaurantUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * The same repository type that the restaurant code factory and the catalog factory also
   * receive.
   */
  private final Provider<EcommerceUserStateRepository> ecommerceStateRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesCheckIfHasSelectedRestaurantFactory(DeliveryUseCasesModule module, Provider<EcommerceUserStateRepository> ecommerceStateRepositoryProvider) {
    this.module = module;
    this.ecommerceStateRepositoryProvider = ecommerceStateRepositoryProvider;
  }

  /**
   * Resolves the state repository again and calls the module on every call.
   */
  @Override
  public CheckIfHasSelectedRestaurantUseCase get() {
    return providesCheckIfHasSelectedRestaurant(module, ecommerceStateRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesCheckIfHasSelectedRestaurantFactory create(DeliveryUseCasesModule module, Provider<EcommerceUserStateRepository> ecommerceStateRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesCheckIfHasSelectedRestaurantFactory(module, ecommerceStateRepositoryProvider);
  }

  /**
   * A null result from the module leads to a NullPointerException.
   */
  public static CheckIfHasSelectedRestaurantUseCase providesCheckIfHasSelectedRestaurant(DeliveryUseCasesModule instance, EcommerceUserStateRepository ecommerceStateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCheckIfHasSelectedRestaurant(ecommerceStateRepository));
  }
}
