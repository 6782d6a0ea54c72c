/*
 * Builds DeliveryAddressFormViewModel instances for Dagger. The constructor only stores seven
 * Providers, and each get() call pulls one value from every provider and hands them to
 * newInstance, which calls the view model constructor. create() builds the same factory from the
 * same providers, and newInstance can be called directly when the dependencies are already
 * resolved. The factory caches nothing, so every get() returns a new view model; whether its
 * dependencies are shared or fresh depends on how each Provider is bound.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.verify;

import com.torravio.data.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase;
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase;
import com.torravio.usecases.delivery.lookup.GetColombiaCitiesUseCase;
import com.torravio.usecases.delivery.lookup.SanitizeColombiaAddressUseCase;
import com.torravio.usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressFormViewModel_Factory implements Factory<DeliveryAddressFormViewModel> {
  /**
   * None of the provider fields is read at construction, only inside get(), so each dependency is
   * resolved when a view model is requested rather than when the factory is built.
   */
  private final Provider<GetColombiaCitiesUseCase> getColombiaCitiesProvider;

  private final Provider<SanitizeColombiaAddressUseCase> sanitizeColombiaAddressProvider;

  private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<StringsProvider> stringsProvider;

  /**
   * Stores the providers as given without null checks; a null provider only fails later, with a
   * NullPointerException on the first get().
   */
  public DeliveryAddressFormViewModel_Factory(
      Provider<GetColombiaCitiesUseCase> getColombiaCitiesProvider,
      Provider<SanitizeColombiaAddressUseCase> sanitizeColombiaAddressProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StringsProvider> stringsProvider) {
    this.getColombiaCitiesProvider = getColombiaCitiesProvider;
    this.sanitizeColombiaAddressProvider = sanitizeColombiaAddressProvider;
    this.setDeliveryTypeProvider = setDeliveryTypeProvider;
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.getUserProvider = getUserProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public DeliveryAddressFormViewModel get() {
    // The seven values are passed in the constructor's parameter order, and because every
    // parameter has a distinct type, a reordering here would fail to compile rather than mix up
    // dependencies.
    return newInstance(getColombiaCitiesProvider.get(), sanitizeColombiaAddressProvider.get(), setDeliveryTypeProvider.get(), getCountryConfigurationProvider.get(), getUserProvider.get(), analyticsManagerProvider.get(), stringsProvider.get());
  }

  public static DeliveryAddressFormViewModel_Factory create(
      Provider<GetColombiaCitiesUseCase> getColombiaCitiesProvider,
      Provider<SanitizeColombiaAddressUseCase> sanitizeColombiaAddressProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StringsProvider> stringsProvider) {
    // Equivalent to calling the constructor; kept static so callers can obtain the factory without
    // a direct constructor call.
    return new DeliveryAddressFormViewModel_Factory(getColombiaCitiesProvider, sanitizeColombiaAddressProvider, setDeliveryTypeProvider, getCountryConfigurationProvider, getUserProvider, analyticsManagerProvider, stringsProvider);
  }

  public static DeliveryAddressFormViewModel newInstance(GetColombiaCitiesUseCase getColombiaCities,
      SanitizeColombiaAddressUseCase sanitizeColombiaAddress,
      SetDeliveryTypeUseCase setDeliveryType,
      RetrieveCountryConfigurationUseCase getCountryConfiguration,
      RetrieveUserUseCase getUser, AnalyticsManager analyticsManager, StringsProvider stringsProvider) {
    // Single point that calls the view model constructor, so adding or reordering a constructor
    // parameter means updating this method, get(), create() and the fields together.
    return new DeliveryAddressFormViewModel(getColombiaCities, sanitizeColombiaAddress, setDeliveryType, getCountryConfiguration, getUser, analyticsManager, stringsProvider);
  }
}
