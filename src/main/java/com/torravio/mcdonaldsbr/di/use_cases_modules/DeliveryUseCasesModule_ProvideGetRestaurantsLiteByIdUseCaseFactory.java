/*
 * Provides GetRestaurantsLiteByIdUseCase through DeliveryUseCasesModule, built around a
 * RestaurantEcommerceRepository. The factory stores the module and one provider. get looks up the
 * repository on each call and passes it to the static helper, which calls the module and throws on
 * a null return.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantsLiteByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvideGetRestaurantsLiteByIdUseCaseFactory implements Factory<GetRestaurantsLiteByIdUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Resolution is deferred until get, so this factory can be constructed before the repository
   * exists.
   */
  private final Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider;

  public DeliveryUseCasesModule_ProvideGetRestaurantsLiteByIdUseCaseFactory(DeliveryUseCasesModule module, Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    this.module = module;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public GetRestaurantsLiteByIdUseCase get() {
    return provideGetRestaurantsLiteByIdUseCase(module, restaurantRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvideGetRestaurantsLiteByIdUseCaseFactory create(DeliveryUseCasesModule module, Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider) {
    // Equivalent to the constructor; the arguments are stored without checks.
    return new DeliveryUseCasesModule_ProvideGetRestaurantsLiteByIdUseCaseFactory(module, restaurantRepositoryProvider);
  }

  public static GetRestaurantsLiteByIdUseCase provideGetRestaurantsLiteByIdUseCase(DeliveryUseCasesModule instance, RestaurantEcommerceRepository restaurantRepository) {
    // The module's result is returned as is once it passes the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideGetRestaurantsLiteByIdUseCase(restaurantRepository));
  }
}
