/*
 * Supplies GetRestaurantByCodeUseCase by passing a RestaurantEcommerceRepository to
 * DeliveryUseCasesModule. get resolves the repository from the stored provider on each call. The
 * static helper forwards it to the module and rejects a null result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantByCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvideGetRestaurantByCodeUseCaseFactory implements Factory<GetRestaurantByCodeUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Typed on RestaurantEcommerceRepository; the module method receives exactly this value.
   */
  private final Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider;

  public DeliveryUseCasesModule_ProvideGetRestaurantByCodeUseCaseFactory(DeliveryUseCasesModule module, Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    this.module = module;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public GetRestaurantByCodeUseCase get() {
    // Repeated calls rebuild through the module each time unless the module or the provider reuses
    // objects.
    return provideGetRestaurantByCodeUseCase(module, restaurantRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvideGetRestaurantByCodeUseCaseFactory create(DeliveryUseCasesModule module, Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvideGetRestaurantByCodeUseCaseFactory(module, restaurantRepositoryProvider);
  }

  public static GetRestaurantByCodeUseCase provideGetRestaurantByCodeUseCase(DeliveryUseCasesModule instance, RestaurantEcommerceRepository restaurantRepository) {
    // Lets code that already holds a repository get the same checked result without a provider.
    return Preconditions.checkNotNullFromProvides(instance.provideGetRestaurantByCodeUseCase(restaurantRepository));
  }
}
