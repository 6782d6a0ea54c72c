/*
 * A Dagger Factory binding RestaurantRepository: get() resolves a RestaurantRepositoryImp through
 * its provider on every call and passes it to RepositoryModule.provideRestaurantRepository. The
 * static provideRestaurantRepository runs the same module call with an implementation the caller
 * already holds, without the provider.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.repository.RestaurantRepository;
import com.torravio.mcdonalds.core.repository.restaurants.RestaurantRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRestaurantRepositoryFactory implements Factory<RestaurantRepository> {
  private final RepositoryModule module;

  /**
   * Only held here: nothing is fetched from it until get() runs.
   */
  private final Provider<RestaurantRepositoryImp> restaurantRepositoryImpProvider;

  public RepositoryModule_ProvideRestaurantRepositoryFactory(RepositoryModule module, Provider<RestaurantRepositoryImp> restaurantRepositoryImpProvider) {
    this.module = module;
    this.restaurantRepositoryImpProvider = restaurantRepositoryImpProvider;
  }

  @Override
  public RestaurantRepository get() {
    return provideRestaurantRepository(module, restaurantRepositoryImpProvider.get());
  }

  /**
   * Equivalent to calling the constructor; create only wraps new.
   */
  public static RepositoryModule_ProvideRestaurantRepositoryFactory create(RepositoryModule module, Provider<RestaurantRepositoryImp> restaurantRepositoryImpProvider) {
    return new RepositoryModule_ProvideRestaurantRepositoryFactory(module, restaurantRepositoryImpProvider);
  }

  public static RestaurantRepository provideRestaurantRepository(RepositoryModule instance, RestaurantRepositoryImp restaurantRepositoryImp) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRestaurantRepository(restaurantRepositoryImp));
  }
}
