/*
 * Hands out GetSelectedRestaurantUseCase objects by feeding a RestaurantEcommerceRepository, taken
 * from its Provider, into DeliveryUseCasesModule.providesGetSelectedRestaurantUseCase.
 * Construction only stores the two references; all work happens in get().
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetSelectedRestaurantUseCaseFactory implements Factory<GetSelectedRestaurantUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider;

  /**
   * Neither argument is null-checked; a null module or provider surfaces as NullPointerException
   * on the first get(), not here.
   */
  public DeliveryUseCasesModule_ProvidesGetSelectedRestaurantUseCaseFactory(DeliveryUseCasesModule module, Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    this.module = module;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public GetSelectedRestaurantUseCase get() {
    return providesGetSelectedRestaurantUseCase(module, restaurantRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it adds no checks or caching.
   */
  public static DeliveryUseCasesModule_ProvidesGetSelectedRestaurantUseCaseFactory create(DeliveryUseCasesModule module, Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetSelectedRestaurantUseCaseFactory(module, restaurantRepositoryProvider);
  }

  /**
   * Shared by get() and by code that has the repository in hand; the module call's result passes
   * through checkNotNullFromProvides, which throws NullPointerException on null.
   */
  public static GetSelectedRestaurantUseCase providesGetSelectedRestaurantUseCase(DeliveryUseCasesModule instance, RestaurantEcommerceRepository restaurantRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetSelectedRestaurantUseCase(restaurantRepository));
  }
}
