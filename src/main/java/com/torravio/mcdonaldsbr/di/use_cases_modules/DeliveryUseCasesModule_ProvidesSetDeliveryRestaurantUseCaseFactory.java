/*
 * Produces a SetPickupRestaurantUseCase by passing a RestaurantEcommerceRepository to the module's
 * providesSetDeliveryRestaurantUseCase; get resolves the repository and delegates to the static
 * method, which checks the result for null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SetPickupRestaurantUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesSetDeliveryRestaurantUseCaseFactory implements Factory<SetPickupRestaurantUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Same repository type the pick-up address factory takes; whether both receive one shared
   * instance depends on how the provider is scoped, not on this class.
   */
  private final Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesSetDeliveryRestaurantUseCaseFactory(
      DeliveryUseCasesModule module,
      Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    this.module = module;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public SetPickupRestaurantUseCase get() {
    // Calls the module method afresh each time; any caching has to come from whatever wraps this
    // factory.
    return providesSetDeliveryRestaurantUseCase(module, restaurantRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesSetDeliveryRestaurantUseCaseFactory create(
      DeliveryUseCasesModule module,
      Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesSetDeliveryRestaurantUseCaseFactory(module, restaurantRepositoryProvider);
  }

  public static SetPickupRestaurantUseCase providesSetDeliveryRestaurantUseCase(
      DeliveryUseCasesModule instance, RestaurantEcommerceRepository restaurantRepository) {
    // Non-null is enforced here: a null from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSetDeliveryRestaurantUseCase(restaurantRepository));
  }
}
