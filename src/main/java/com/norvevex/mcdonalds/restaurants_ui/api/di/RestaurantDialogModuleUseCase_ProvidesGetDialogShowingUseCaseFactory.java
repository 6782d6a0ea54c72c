/*
 * Builds GetRestaurantDialogShowingUseCase from RestaurantDialogModuleUseCase. Each get() resolves
 * a RestaurantDialogRepository and passes it to the static providesGetDialogShowingUseCase. That
 * method calls the module and throws on a null result.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import com.norvevex.mcdonalds.restaurants_data.repository.dialog.RestaurantDialogRepository;
import com.norvevex.mcdonalds.restaurants_usecases.GetRestaurantDialogShowingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantDialogModuleUseCase_ProvidesGetDialogShowingUseCaseFactory implements Factory<GetRestaurantDialogShowingUseCase> {
  private final RestaurantDialogModuleUseCase module;

  /**
   * Shares the RestaurantDialogRepository binding with the emit use-case factory, which keeps
   * reading and emitting on the same repository binding.
   */
  private final Provider<RestaurantDialogRepository> repositoryProvider;

  public RestaurantDialogModuleUseCase_ProvidesGetDialogShowingUseCaseFactory(RestaurantDialogModuleUseCase module, Provider<RestaurantDialogRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRestaurantDialogShowingUseCase get() {
    // Nothing is cached: each call runs the module method again with a freshly resolved
    // repository.
    return providesGetDialogShowingUseCase(module, repositoryProvider.get());
  }

  public static RestaurantDialogModuleUseCase_ProvidesGetDialogShowingUseCaseFactory create(RestaurantDialogModuleUseCase module, Provider<RestaurantDialogRepository> repositoryProvider) {
    return new RestaurantDialogModuleUseCase_ProvidesGetDialogShowingUseCaseFactory(module, repositoryProvider);
  }

  /**
   * A null use case from the module becomes a NullPointerException here instead of reaching
   * callers.
   */
  public static GetRestaurantDialogShowingUseCase providesGetDialogShowingUseCase(RestaurantDialogModuleUseCase instance, RestaurantDialogRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetDialogShowingUseCase(repository));
  }
}
