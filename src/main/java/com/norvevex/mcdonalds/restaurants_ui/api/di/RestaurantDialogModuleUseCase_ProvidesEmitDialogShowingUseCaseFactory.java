/*
 * Builds the EmitRestaurantDialogShowing use case from RestaurantDialogModuleUseCase. Each get()
 * resolves a RestaurantDialogRepository and passes it to the static
 * providesEmitDialogShowingUseCase. That method calls the module and throws if it returns null.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di;

import com.norvevex.mcdonalds.restaurants_data.repository.dialog.RestaurantDialogRepository;
import com.norvevex.mcdonalds.restaurants_usecases.EmitRestaurantDialogShowing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantDialogModuleUseCase_ProvidesEmitDialogShowingUseCaseFactory implements Factory<EmitRestaurantDialogShowing> {
  private final RestaurantDialogModuleUseCase module;

  /**
   * The same repository binding also feeds the get-dialog-showing use case factory, so the emit
   * and get sides read the same binding.
   */
  private final Provider<RestaurantDialogRepository> repositoryProvider;

  public RestaurantDialogModuleUseCase_ProvidesEmitDialogShowingUseCaseFactory(RestaurantDialogModuleUseCase module, Provider<RestaurantDialogRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmitRestaurantDialogShowing get() {
    // The repository is resolved anew on each call; this factory keeps no use-case instance.
    return providesEmitDialogShowingUseCase(module, repositoryProvider.get());
  }

  public static RestaurantDialogModuleUseCase_ProvidesEmitDialogShowingUseCaseFactory create(RestaurantDialogModuleUseCase module, Provider<RestaurantDialogRepository> repositoryProvider) {
    return new RestaurantDialogModuleUseCase_ProvidesEmitDialogShowingUseCaseFactory(module, repositoryProvider);
  }

  /**
   * The method name uses "provides" to match the module method it calls; renaming one without the
   * other breaks this call.
   */
  public static EmitRestaurantDialogShowing providesEmitDialogShowingUseCase(RestaurantDialogModuleUseCase instance, RestaurantDialogRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesEmitDialogShowingUseCase(repository));
  }
}
