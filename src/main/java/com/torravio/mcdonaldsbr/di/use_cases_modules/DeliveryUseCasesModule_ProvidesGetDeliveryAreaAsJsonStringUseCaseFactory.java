/*
 * Produces a GetDeliveryAreaAsJsonStringUseCase that the module builds from a
 * RestaurantEcommerceRepository. get() resolves the repository and delegates to the static
 * providesGetDeliveryAreaAsJsonStringUseCase. Code that already holds the repository can call that
 * method directly.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetDeliveryAreaAsJsonStringUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetDeliveryAreaAsJsonStringUseCaseFactory implements Factory<GetDeliveryAreaAsJsonStringUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * The sole dependency. It is held as a provider, so the repository is resolved only when a use
   * case is requested.
   */
  private final Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesGetDeliveryAreaAsJsonStringUseCaseFactory(DeliveryUseCasesModule module, Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    this.module = module;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public GetDeliveryAreaAsJsonStringUseCase get() {
    // One repository fetch and one module call per get().
    return providesGetDeliveryAreaAsJsonStringUseCase(module, restaurantRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetDeliveryAreaAsJsonStringUseCaseFactory create(DeliveryUseCasesModule module, Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetDeliveryAreaAsJsonStringUseCaseFactory(module, restaurantRepositoryProvider);
  }

  public static GetDeliveryAreaAsJsonStringUseCase providesGetDeliveryAreaAsJsonStringUseCase(DeliveryUseCasesModule instance, RestaurantEcommerceRepository restaurantRepository) {
    // If the module returns null, a NullPointerException is thrown rather than a null use case
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesGetDeliveryAreaAsJsonStringUseCase(restaurantRepository));
  }
}
