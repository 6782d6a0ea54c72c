/*
 * Provides SetLatestOrderRestaurantUseCase: get() takes the LatestOrderRestaurantDbRepository from
 * its provider and hands it to UserUseCasesModule.provideSetLatestOrderRestaurantUseCase. It
 * shares that repository type with the other latest-order factories in this package, but each
 * factory asks its own provider.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.restaurants_usecases.latest.SetLatestOrderRestaurantUseCase;
import com.norvevex.mcdonalds.user_data.ecommerce.repository.LatestOrderRestaurantDbRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvideSetLatestOrderRestaurantUseCaseFactory implements Factory<SetLatestOrderRestaurantUseCase> {
  private final UserUseCasesModule module;

  private final Provider<LatestOrderRestaurantDbRepository> repositoryProvider;

  public UserUseCasesModule_ProvideSetLatestOrderRestaurantUseCaseFactory(UserUseCasesModule module, Provider<LatestOrderRestaurantDbRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetLatestOrderRestaurantUseCase get() {
    // Each call resolves the repository anew and asks the module again; any caching lies in the
    // provider.
    return provideSetLatestOrderRestaurantUseCase(module, repositoryProvider.get());
  }

  public static UserUseCasesModule_ProvideSetLatestOrderRestaurantUseCaseFactory create(UserUseCasesModule module, Provider<LatestOrderRestaurantDbRepository> repositoryProvider) {
    return new UserUseCasesModule_ProvideSetLatestOrderRestaurantUseCaseFactory(module, repositoryProvider);
  }

  public static SetLatestOrderRestaurantUseCase provideSetLatestOrderRestaurantUseCase(UserUseCasesModule instance, LatestOrderRestaurantDbRepository repository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSetLatestOrderRestaurantUseCase(repository));
  }
}
