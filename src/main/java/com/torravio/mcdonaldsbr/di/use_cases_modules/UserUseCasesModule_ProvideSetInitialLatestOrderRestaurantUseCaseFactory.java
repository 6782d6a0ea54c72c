/*
 * Supplies SetInitialLatestOrderRestaurantsUseCase by resolving a
 * LatestOrderRestaurantDbRepository and passing it to
 * UserUseCasesModule.provideSetInitialLatestOrderRestaurantUseCase. The class and method names
 * drop the plural "Restaurants" that the returned type carries, so a search by the type name will
 * not match them.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.restaurants_usecases.latest.SetInitialLatestOrderRestaurantsUseCase;
import com.norvevex.mcdonalds.user_data.ecommerce.repository.LatestOrderRestaurantDbRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvideSetInitialLatestOrderRestaurantUseCaseFactory implements Factory<SetInitialLatestOrderRestaurantsUseCase> {
  private final UserUseCasesModule module;

  private final Provider<LatestOrderRestaurantDbRepository> repositoryProvider;

  public UserUseCasesModule_ProvideSetInitialLatestOrderRestaurantUseCaseFactory(UserUseCasesModule module, Provider<LatestOrderRestaurantDbRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetInitialLatestOrderRestaurantsUseCase get() {
    // Each get() does a fresh provider lookup and module call; no result is held here.
    return provideSetInitialLatestOrderRestaurantUseCase(module, repositoryProvider.get());
  }

  public static UserUseCasesModule_ProvideSetInitialLatestOrderRestaurantUseCaseFactory create(UserUseCasesModule module, Provider<LatestOrderRestaurantDbRepository> repositoryProvider) {
    return new UserUseCasesModule_ProvideSetInitialLatestOrderRestaurantUseCaseFactory(module, repositoryProvider);
  }

  public static SetInitialLatestOrderRestaurantsUseCase provideSetInitialLatestOrderRestaurantUseCase(UserUseCasesModule instance, LatestOrderRestaurantDbRepository repository) {
    // A null from the module method throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSetInitialLatestOrderRestaurantUseCase(repository));
  }
}
