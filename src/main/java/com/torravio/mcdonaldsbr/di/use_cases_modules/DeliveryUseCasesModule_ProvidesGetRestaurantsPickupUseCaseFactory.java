/*
 * Supplies GetRestaurantsPickupUseCase objects to Dagger's object graph by pairing a
 * DeliveryUseCasesModule with a Provider of RestaurantEcommerceRepository. On each get(), the
 * repository is pulled from its provider and handed to the module's
 * providesGetRestaurantsPickupUseCase. The result is null-checked before it is returned.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantsPickupUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetRestaurantsPickupUseCaseFactory implements Factory<GetRestaurantsPickupUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Read lazily: nothing is taken from it until get() runs, so building this factory does not
   * build the repository.
   */
  private final Provider<RestaurantEcommerceRepository> repositoryProvider;

  public DeliveryUseCasesModule_ProvidesGetRestaurantsPickupUseCaseFactory(DeliveryUseCasesModule module, Provider<RestaurantEcommerceRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRestaurantsPickupUseCase get() {
    return providesGetRestaurantsPickupUseCase(module, repositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetRestaurantsPickupUseCaseFactory create(DeliveryUseCasesModule module, Provider<RestaurantEcommerceRepository> repositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetRestaurantsPickupUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Static so callers that already hold a repository can skip the Provider; a null from the module
   * method raises NullPointerException instead of being returned.
   */
  public static GetRestaurantsPickupUseCase providesGetRestaurantsPickupUseCase(DeliveryUseCasesModule instance, RestaurantEcommerceRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetRestaurantsPickupUseCase(repository));
  }
}
