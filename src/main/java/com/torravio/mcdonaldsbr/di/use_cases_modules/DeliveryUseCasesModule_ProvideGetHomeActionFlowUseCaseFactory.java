/*
 * Builds a GetEcommerceActionFlowUseCase through DeliveryUseCasesModule's
 * provideGetHomeActionFlowUseCase from three dependencies: a RestaurantDialogRepository, a
 * DeeplinkRepository and a PreferencesHandler. The factory keeps the module and the three
 * providers. get resolves them in that fixed order on each call and passes them to the static
 * helper. The helper forwards the values unchanged to the module and throws if the module returns
 * null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.core_data.deeplink.DeeplinkRepository;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.home_usecases.GetEcommerceActionFlowUseCase;
import com.norvevex.mcdonalds.restaurants_data.repository.dialog.RestaurantDialogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvideGetHomeActionFlowUseCaseFactory implements Factory<GetEcommerceActionFlowUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * The first of three providers; the constructor, create, get and the static helper all take the
   * dialog repository, deeplink repository and preferences handler in this same order.
   */
  private final Provider<RestaurantDialogRepository> restaurantDialogRepositoryProvider;

  private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  public DeliveryUseCasesModule_ProvideGetHomeActionFlowUseCaseFactory(DeliveryUseCasesModule module, Provider<RestaurantDialogRepository> restaurantDialogRepositoryProvider, Provider<DeeplinkRepository> deeplinkRepositoryProvider, Provider<PreferencesHandler> preferencesHandlerProvider) {
    this.module = module;
    this.restaurantDialogRepositoryProvider = restaurantDialogRepositoryProvider;
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public GetEcommerceActionFlowUseCase get() {
    // Each provider is asked once per call, dialog repository first; a failure in an earlier
    // provider stops the later ones from being queried.
    return provideGetHomeActionFlowUseCase(module, restaurantDialogRepositoryProvider.get(), deeplinkRepositoryProvider.get(), preferencesHandlerProvider.get());
  }

  public static DeliveryUseCasesModule_ProvideGetHomeActionFlowUseCaseFactory create(DeliveryUseCasesModule module, Provider<RestaurantDialogRepository> restaurantDialogRepositoryProvider, Provider<DeeplinkRepository> deeplinkRepositoryProvider, Provider<PreferencesHandler> preferencesHandlerProvider) {
    // Passing the providers in a different order would not compile, since the three have distinct
    // types.
    return new DeliveryUseCasesModule_ProvideGetHomeActionFlowUseCaseFactory(module, restaurantDialogRepositoryProvider, deeplinkRepositoryProvider, preferencesHandlerProvider);
  }

  public static GetEcommerceActionFlowUseCase provideGetHomeActionFlowUseCase(DeliveryUseCasesModule instance, RestaurantDialogRepository restaurantDialogRepository, DeeplinkRepository deeplinkRepository, PreferencesHandler preferencesHandler) {
    // The returned type is GetEcommerceActionFlowUseCase even though the module method is named
    // for a home action flow.
    return Preconditions.checkNotNullFromProvides(instance.provideGetHomeActionFlowUseCase(restaurantDialogRepository, deeplinkRepository, preferencesHandler));
  }
}
