/*
 * Yields GetLatestOrderRestaurantsByDeliveryTypeUseCase by resolving one
 * LatestOrderRestaurantDbRepository and passing it to
 * UserUseCasesModule.provideGetLatestOrderRestaurantsByDeliveryTypeUseCase. It holds only the
 * module and that provider. Each get() repeats the module call without keeping a result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.restaurants_usecases.latest.GetLatestOrderRestaurantsByDeliveryTypeUseCase;
import com.norvevex.mcdonalds.user_data.ecommerce.repository.LatestOrderRestaurantDbRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvideGetLatestOrderRestaurantsByDeliveryTypeUseCaseFactory implements Factory<GetLatestOrderRestaurantsByDeliveryTypeUseCase> {
  private final UserUseCasesModule module;

  private final Provider<LatestOrderRestaurantDbRepository> repositoryProvider;

  public UserUseCasesModule_ProvideGetLatestOrderRestaurantsByDeliveryTypeUseCaseFactory(UserUseCasesModule module, Provider<LatestOrderRestaurantDbRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLatestOrderRestaurantsByDeliveryTypeUseCase get() {
    // The repository is fetched from its provider on every call, so whether calls share one
    // repository depends on how that provider is bound.
    return provideGetLatestOrderRestaurantsByDeliveryTypeUseCase(module, repositoryProvider.get());
  }

  public static UserUseCasesModule_ProvideGetLatestOrderRestaurantsByDeliveryTypeUseCaseFactory create(UserUseCasesModule module, Provider<LatestOrderRestaurantDbRepository> repositoryProvider) {
    return new UserUseCasesModule_ProvideGetLatestOrderRestaurantsByDeliveryTypeUseCaseFactory(module, repositoryProvider);
  }

  public static GetLatestOrderRestaurantsByDeliveryTypeUseCase provideGetLatestOrderRestaurantsByDeliveryTypeUseCase(UserUseCasesModule instance, LatestOrderRestaurantDbRepository repository) {
    // Rejects a null from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLatestOrderRestaurantsByDeliveryTypeUseCase(repository));
  }
}
