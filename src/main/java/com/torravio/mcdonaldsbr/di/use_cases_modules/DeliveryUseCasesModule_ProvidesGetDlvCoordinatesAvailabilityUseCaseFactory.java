/*
 * Supplies GetDlvCoordinatesAvailabilityUseCase to the injection graph. get() fetches a
 * RestaurantEcommerceRepository from its provider and passes it, with the stored
 * DeliveryUseCasesModule, to the static provides method. That method calls the module and turns a
 * null result into an error.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.orders_usecases.repeat.GetDlvCoordinatesAvailabilityUseCase;
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetDlvCoordinatesAvailabilityUseCaseFactory implements Factory<GetDlvCoordinatesAvailabilityUseCase> {
  /**
   * Stored without a null check, so a null module only shows up as a NullPointerException once
   * get() runs.
   */
  private final DeliveryUseCasesModule module;

  private final Provider<RestaurantEcommerceRepository> restaurantEcommerceRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesGetDlvCoordinatesAvailabilityUseCaseFactory(DeliveryUseCasesModule module, Provider<RestaurantEcommerceRepository> restaurantEcommerceRepositoryProvider) {
    this.module = module;
    this.restaurantEcommerceRepositoryProvider = restaurantEcommerceRepositoryProvider;
  }

  @Override
  public GetDlvCoordinatesAvailabilityUseCase get() {
    // Resolves the repository on every call and caches nothing, so each call invokes the module
    // method again.
    return providesGetDlvCoordinatesAvailabilityUseCase(module, restaurantEcommerceRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetDlvCoordinatesAvailabilityUseCaseFactory create(DeliveryUseCasesModule module, Provider<RestaurantEcommerceRepository> restaurantEcommerceRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetDlvCoordinatesAvailabilityUseCaseFactory(module, restaurantEcommerceRepositoryProvider);
  }

  /**
   * Can be called without a factory when the repository is already in hand;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static GetDlvCoordinatesAvailabilityUseCase providesGetDlvCoordinatesAvailabilityUseCase(DeliveryUseCasesModule instance, RestaurantEcommerceRepository restaurantEcommerceRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetDlvCoordinatesAvailabilityUseCase(restaurantEcommerceRepository));
  }
}
