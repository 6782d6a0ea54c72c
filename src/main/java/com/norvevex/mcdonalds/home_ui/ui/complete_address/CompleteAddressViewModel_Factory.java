/*
 * Builds CompleteAddressViewModel instances for Dagger from four providers. The constructor and
 * create() only store the providers. Each get() call asks every provider once and passes the
 * results to newInstance, which calls the view model constructor with the same four arguments in
 * the same order. newInstance also serves callers that already hold the dependencies.
 */
package com.norvevex.mcdonalds.home_ui.ui.complete_address;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.location_usecases.lookup.SanitizeColombiaAddressUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteAddressViewModel_Factory implements Factory<CompleteAddressViewModel> {
  /**
   * Each provider is read only inside get(), so every new view model receives what the providers
   * return at that moment, and the factory itself caches nothing.
   */
  private final Provider<SanitizeColombiaAddressUseCase> sanitizeColombiaAddressProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<GetEcommerceStateUseCase> getEcommerceStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CompleteAddressViewModel_Factory(
      Provider<SanitizeColombiaAddressUseCase> sanitizeColombiaAddressProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<GetEcommerceStateUseCase> getEcommerceStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.sanitizeColombiaAddressProvider = sanitizeColombiaAddressProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.getEcommerceStateProvider = getEcommerceStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CompleteAddressViewModel get() {
    // Java evaluates these arguments left to right, so SavedStateHandle is requested last, and a
    // provider that throws stops the build before any view model is constructed.
    return newInstance(sanitizeColombiaAddressProvider.get(), preferencesHandlerProvider.get(), getEcommerceStateProvider.get(), savedStateHandleProvider.get());
  }

  public static CompleteAddressViewModel_Factory create(
      Provider<SanitizeColombiaAddressUseCase> sanitizeColombiaAddressProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<GetEcommerceStateUseCase> getEcommerceStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CompleteAddressViewModel_Factory(sanitizeColombiaAddressProvider, preferencesHandlerProvider, getEcommerceStateProvider, savedStateHandleProvider);
  }

  public static CompleteAddressViewModel newInstance(
      SanitizeColombiaAddressUseCase sanitizeColombiaAddress, PreferencesHandler preferencesHandler,
      GetEcommerceStateUseCase getEcommerceState, SavedStateHandle savedStateHandle) {
    // No argument is checked here, so a null dependency reaches the CompleteAddressViewModel
    // constructor unchanged.
    return new CompleteAddressViewModel(sanitizeColombiaAddress, preferencesHandler, getEcommerceState, savedStateHandle);
  }
}
