/*
 * Builds DeliveryAddressFormBaseViewModel instances for Dagger from four dependencies that are
 * held as providers. The constructor or create() only stores the providers and resolves nothing.
 * Each get() asks every provider for a value and hands the four values to newInstance(), which is
 * where the view model constructor is called.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.location_usecases.lookup.SanitizeColombiaAddressUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressFormBaseViewModel_Factory implements Factory<DeliveryAddressFormBaseViewModel> {
  /**
   * Each field stores a provider instead of a resolved value, so dependencies are fetched from it
   * on every get() call. All four fields are final and set only in the constructor.
   */
  private final Provider<SanitizeColombiaAddressUseCase> sanitizeColombiaAddressProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DeliveryAddressFormBaseViewModel_Factory(
      Provider<SanitizeColombiaAddressUseCase> sanitizeColombiaAddressProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<StringsProvider> stringsProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.sanitizeColombiaAddressProvider = sanitizeColombiaAddressProvider;
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.stringsProvider = stringsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeliveryAddressFormBaseViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If one
    // of them throws, the later ones are not called and no view model is created.
    return newInstance(sanitizeColombiaAddressProvider.get(), getCountryConfigurationProvider.get(), stringsProvider.get(), savedStateHandleProvider.get());
  }

  public static DeliveryAddressFormBaseViewModel_Factory create(
      Provider<SanitizeColombiaAddressUseCase> sanitizeColombiaAddressProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeliveryAddressFormBaseViewModel_Factory(sanitizeColombiaAddressProvider, getCountryConfigurationProvider, stringsProvider, savedStateHandleProvider);
  }

  /**
   * Each call builds a new view model. Arguments are passed by position, so their order has to
   * match the view model constructor's parameter order.
   */
  public static DeliveryAddressFormBaseViewModel newInstance(
      SanitizeColombiaAddressUseCase sanitizeColombiaAddress,
      RetrieveCountryConfigurationUseCase getCountryConfiguration, StringsProvider stringsProvider,
      SavedStateHandle savedStateHandle) {
    return new DeliveryAddressFormBaseViewModel(sanitizeColombiaAddress, getCountryConfiguration, stringsProvider, savedStateHandle);
  }
}
