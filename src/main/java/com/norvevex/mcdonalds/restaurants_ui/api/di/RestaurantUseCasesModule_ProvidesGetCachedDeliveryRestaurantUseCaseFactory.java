/*
 * Builds GetCachedDeliveryRestaurantUseCase from a RestaurantEcommerceRepository through
 * RestaurantUseCasesModule. Each get() resolves the repository and passes it to the static
 * providesGetCachedDeliveryRestaurantUseCase. That method delegates to the module and throws
 * NullPointerException on a null result. It reads from the same repository type that the cache-
 * and database-clearing use-case factories receive.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RestaurantUseCasesModule.providesGetCachedDeliveryRestaurantUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantUseCasesModule_ProvidesGetCachedDeliveryRestaurantUseCaseFactory implements Factory<com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetCachedDeliveryRestaurantUseCase> {
  // The module instance whose providesGetCachedDeliveryRestaurantUseCase builds the use case; it
  // is fixed at construction.
  private final RestaurantUseCasesModule module;

  // Resolved lazily in get(), so constructing the factory never creates the repository.
  private final Provider<com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository> restaurantRepositoryProvider;

  // Both arguments are stored as given; no dependency is fetched here.
  public RestaurantUseCasesModule_ProvidesGetCachedDeliveryRestaurantUseCaseFactory(RestaurantUseCasesModule module, Provider<com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    this.module = module;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetCachedDeliveryRestaurantUseCase get() {
    // Each call builds the use case again through the module; this class stores no result.
    return providesGetCachedDeliveryRestaurantUseCase(module, restaurantRepositoryProvider.get());
  }

  // Equivalent to the constructor; nothing is resolved until get().
  public static RestaurantUseCasesModule_ProvidesGetCachedDeliveryRestaurantUseCaseFactory create(RestaurantUseCasesModule module, Provider<com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    return new RestaurantUseCasesModule_ProvidesGetCachedDeliveryRestaurantUseCaseFactory(module, restaurantRepositoryProvider);
  }

  public static com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetCachedDeliveryRestaurantUseCase providesGetCachedDeliveryRestaurantUseCase(RestaurantUseCasesModule instance, com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository restaurantRepository) {
    // A null use case from the module becomes a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providesGetCachedDeliveryRestaurantUseCase(restaurantRepository));
  }
}
