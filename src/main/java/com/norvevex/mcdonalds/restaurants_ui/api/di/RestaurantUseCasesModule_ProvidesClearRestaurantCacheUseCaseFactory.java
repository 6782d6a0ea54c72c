/*
 * Builds ClearRestaurantCacheUseCase from a RestaurantEcommerceRepository through
 * RestaurantUseCasesModule. Each get() resolves the repository and passes it to the static
 * providesClearRestaurantCacheUseCase. That method calls the module and throws
 * NullPointerException on a null result. The database-clearing and cached-delivery use-case
 * factories take this same repository type.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RestaurantUseCasesModule.providesClearRestaurantCacheUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantUseCasesModule_ProvidesClearRestaurantCacheUseCaseFactory implements Factory<com.norvevex.mcdonalds.restaurants_usecases.cache.ClearRestaurantCacheUseCase> {
  // The module instance whose providesClearRestaurantCacheUseCase builds the use case; it is fixed
  // at construction.
  private final RestaurantUseCasesModule module;

  // Kept as a Provider and resolved only in get(), so constructing the factory never creates the
  // repository.
  private final Provider<com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository> restaurantRepositoryProvider;

  // Both arguments are stored as given; no dependency is fetched here.
  public RestaurantUseCasesModule_ProvidesClearRestaurantCacheUseCaseFactory(RestaurantUseCasesModule module, Provider<com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    this.module = module;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public com.norvevex.mcdonalds.restaurants_usecases.cache.ClearRestaurantCacheUseCase get() {
    // Each call resolves the repository and asks the module again, so this factory holds no
    // use-case instance between calls.
    return providesClearRestaurantCacheUseCase(module, restaurantRepositoryProvider.get());
  }

  // Equivalent to the constructor; nothing is resolved until get().
  public static RestaurantUseCasesModule_ProvidesClearRestaurantCacheUseCaseFactory create(RestaurantUseCasesModule module, Provider<com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    return new RestaurantUseCasesModule_ProvidesClearRestaurantCacheUseCaseFactory(module, restaurantRepositoryProvider);
  }

  public static com.norvevex.mcdonalds.restaurants_usecases.cache.ClearRestaurantCacheUseCase providesClearRestaurantCacheUseCase(RestaurantUseCasesModule instance, com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository restaurantRepository) {
    // A null from the module throws here instead of being handed out as the use case.
    return Preconditions.checkNotNullFromProvides(instance.providesClearRestaurantCacheUseCase(restaurantRepository));
  }
}
