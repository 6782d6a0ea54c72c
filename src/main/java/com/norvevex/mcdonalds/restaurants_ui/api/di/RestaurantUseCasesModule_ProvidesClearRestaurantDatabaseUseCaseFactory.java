/*
 * Builds ClearRestaurantDatabaseUseCase from a RestaurantEcommerceRepository through
 * RestaurantUseCasesModule. Each get() resolves the repository and passes it to the static
 * providesClearRestaurantDatabaseUseCase. That method delegates to the module and throws
 * NullPointerException on null. Unlike the cache-clearing use case, this one lives directly in the
 * restaurants_usecases package, not in its cache subpackage.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RestaurantUseCasesModule.providesClearRestaurantDatabaseUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantUseCasesModule_ProvidesClearRestaurantDatabaseUseCaseFactory implements Factory<com.norvevex.mcdonalds.restaurants_usecases.ClearRestaurantDatabaseUseCase> {
  // The module instance whose providesClearRestaurantDatabaseUseCase builds the use case; it is
  // fixed at construction.
  private final RestaurantUseCasesModule module;

  // The same RestaurantEcommerceRepository type also feeds the cache-clearing and cached-delivery
  // factories.
  private final Provider<com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository> restaurantRepositoryProvider;

  // Both arguments are stored as given; no dependency is fetched here.
  public RestaurantUseCasesModule_ProvidesClearRestaurantDatabaseUseCaseFactory(RestaurantUseCasesModule module, Provider<com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    this.module = module;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public com.norvevex.mcdonalds.restaurants_usecases.ClearRestaurantDatabaseUseCase get() {
    // The repository is resolved anew on every call, and the module builds the use case each time.
    return providesClearRestaurantDatabaseUseCase(module, restaurantRepositoryProvider.get());
  }

  // Equivalent to the constructor; nothing is resolved until get().
  public static RestaurantUseCasesModule_ProvidesClearRestaurantDatabaseUseCaseFactory create(RestaurantUseCasesModule module, Provider<com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    return new RestaurantUseCasesModule_ProvidesClearRestaurantDatabaseUseCaseFactory(module, restaurantRepositoryProvider);
  }

  public static com.norvevex.mcdonalds.restaurants_usecases.ClearRestaurantDatabaseUseCase providesClearRestaurantDatabaseUseCase(RestaurantUseCasesModule instance, com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository restaurantRepository) {
    // Throws instead of returning null if the module gives no use case.
    return Preconditions.checkNotNullFromProvides(instance.providesClearRestaurantDatabaseUseCase(restaurantRepository));
  }
}
