/*
 * Builds RefineLocationViewModel instances for Dagger from five providers: ecommerce
 * configuration, screen view event, preferences handler, permissions requester and saved state
 * handle. The constructor and create only store the providers, so nothing is resolved when the
 * factory is made. Each get call pulls one value from every provider and hands them to
 * newInstance, which runs the view model constructor.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.refine_location;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefineLocationViewModel_Factory implements Factory<RefineLocationViewModel> {
  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<SendScreenViewEventUseCase> sendScreenViewEventProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider would fail only when get
   * calls it.
   */
  public RefineLocationViewModel_Factory(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<SendScreenViewEventUseCase> sendScreenViewEventProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.sendScreenViewEventProvider = sendScreenViewEventProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Calls every provider on each invocation, so instances are shared only if a provider itself
   * caches them. Arguments are evaluated left to right, so if one provider throws, the later
   * providers are not called and no view model is built.
   */
  @Override
  public RefineLocationViewModel get() {
    return newInstance(getEcommerceConfigurationProvider.get(), sendScreenViewEventProvider.get(), preferencesHandlerProvider.get(), permissionsRequesterProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new, uncached factory on each call.
   */
  public static RefineLocationViewModel_Factory create(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<SendScreenViewEventUseCase> sendScreenViewEventProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RefineLocationViewModel_Factory(getEcommerceConfigurationProvider, sendScreenViewEventProvider, preferencesHandlerProvider, permissionsRequesterProvider, savedStateHandleProvider);
  }

  /**
   * Runs the view model constructor directly on dependencies that are already resolved. The
   * argument order must match that constructor's parameter list.
   */
  public static RefineLocationViewModel newInstance(
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      SendScreenViewEventUseCase sendScreenViewEvent, PreferencesHandler preferencesHandler,
      PermissionsRequester permissionsRequester, SavedStateHandle savedStateHandle) {
    return new RefineLocationViewModel(getEcommerceConfiguration, sendScreenViewEvent, preferencesHandler, permissionsRequester, savedStateHandle);
  }
}
