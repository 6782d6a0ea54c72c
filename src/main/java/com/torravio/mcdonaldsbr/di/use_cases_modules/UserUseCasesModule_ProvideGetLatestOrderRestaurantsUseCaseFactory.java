/*
 * Supplies GetLatestOrderRestaurantsUseCase: get() resolves the LatestOrderRestaurantDbRepository
 * provider and hands the repository to UserUseCasesModule.provideGetLatestOrderRestaurantsUseCase.
 * Construction only stores the two references, and no instance is kept between calls.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.restaurants_usecases.latest.GetLatestOrderRestaurantsUseCase;
import com.norvevex.mcdonalds.user_data.ecommerce.repository.LatestOrderRestaurantDbRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvideGetLatestOrderRestaurantsUseCaseFactory implements Factory<GetLatestOrderRestaurantsUseCase> {
  private final UserUseCasesModule module;

  private final Provider<LatestOrderRestaurantDbRepository> repositoryProvider;

  public UserUseCasesModule_ProvideGetLatestOrderRestaurantsUseCaseFactory(UserUseCasesModule module, Provider<LatestOrderRestaurantDbRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLatestOrderRestaurantsUseCase get() {
    return provideGetLatestOrderRestaurantsUseCase(module, repositoryProvider.get());
  }

  /**
   * Does the same as the constructor; the static form lets wiring code build the factory without
   * calling new directly.
   */
  public static UserUseCasesModule_ProvideGetLatestOrderRestaurantsUseCaseFactory create(UserUseCasesModule module, Provider<LatestOrderRestaurantDbRepository> repositoryProvider) {
    return new UserUseCasesModule_ProvideGetLatestOrderRestaurantsUseCaseFactory(module, repositoryProvider);
  }

  public static GetLatestOrderRestaurantsUseCase provideGetLatestOrderRestaurantsUseCase(UserUseCasesModule instance, LatestOrderRestaurantDbRepository repository) {
    // Can be used without a factory when the repository is already at hand, and still fails with a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLatestOrderRestaurantsUseCase(repository));
  }
}
