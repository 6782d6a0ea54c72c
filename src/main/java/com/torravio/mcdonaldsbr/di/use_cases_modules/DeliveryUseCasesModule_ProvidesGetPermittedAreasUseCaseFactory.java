/*
 * Supplies GetPermittedAreasUseCase by resolving a RestaurantEcommerceRepository in get() and
 * handing it, through the static provides method, to DeliveryUseCasesModule, whose non-null result
 * is returned.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.orders_usecases.repeat.GetPermittedAreasUseCase;
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetPermittedAreasUseCaseFactory implements Factory<GetPermittedAreasUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * The only dependency; it is queried on every get() and never at construction.
   */
  private final Provider<RestaurantEcommerceRepository> restaurantEcommerceRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesGetPermittedAreasUseCaseFactory(DeliveryUseCasesModule module, Provider<RestaurantEcommerceRepository> restaurantEcommerceRepositoryProvider) {
    this.module = module;
    this.restaurantEcommerceRepositoryProvider = restaurantEcommerceRepositoryProvider;
  }

  @Override
  public GetPermittedAreasUseCase get() {
    // Invokes the module on each call, so whether callers share one use case depends on scoping
    // outside this factory.
    return providesGetPermittedAreasUseCase(module, restaurantEcommerceRepositoryProvider.get());
  }

  /**
   * Creates a new factory on each call.
   */
  public static DeliveryUseCasesModule_ProvidesGetPermittedAreasUseCaseFactory create(DeliveryUseCasesModule module, Provider<RestaurantEcommerceRepository> restaurantEcommerceRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetPermittedAreasUseCaseFactory(module, restaurantEcommerceRepositoryProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static GetPermittedAreasUseCase providesGetPermittedAreasUseCase(DeliveryUseCasesModule instance, RestaurantEcommerceRepository restaurantEcommerceRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetPermittedAreasUseCase(restaurantEcommerceRepository));
  }
}
