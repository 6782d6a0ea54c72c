/*
 * Builds EcommerceHeaderViewModel instances for Dagger from eleven stored Providers. The
 * constructor only keeps the providers; each get() call resolves every one of them and passes the
 * values to newInstance, which calls the view model constructor. create() is a static wrapper
 * around the constructor, and newInstance serves callers that already hold the dependencies. No
 * instance is cached, so two get() calls give two distinct view models, while sharing of the
 * dependencies is decided by each Provider's binding.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header;

import com.torravio.data.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase;
import com.torravio.usecases.crashlytics.SendCrashlyticsTraceUseCase;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase;
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase;
import com.torravio.usecases.delivery.cache.ClearCatalogCacheUseCase;
import com.torravio.usecases.delivery.cart.GetCartUseCase;
import com.torravio.usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory holds no state beyond the providers, so one factory instance can serve any number of
 * view model requests.
 */
public final class EcommerceHeaderViewModel_Factory implements Factory<EcommerceHeaderViewModel> {
  /**
   * Every provider field is read only in get(), never during construction, which defers building
   * use cases and handlers until a view model is actually needed.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider;

  private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<GetCartUseCase> getCartProvider;

  private final Provider<SendCrashlyticsTraceUseCase> sendCrashlyticsTraceProvider;

  private final Provider<ClearCatalogCacheUseCase> clearCatalogProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<StringsProvider> stringsProvider;

  /**
   * Assigns providers without checks; a null provider surfaces only as a NullPointerException on
   * the first get().
   */
  public EcommerceHeaderViewModel_Factory(Provider<RetrieveUserUseCase> getUserProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<GetCartUseCase> getCartProvider,
      Provider<SendCrashlyticsTraceUseCase> sendCrashlyticsTraceProvider,
      Provider<ClearCatalogCacheUseCase> clearCatalogProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StringsProvider> stringsProvider) {
    this.getUserProvider = getUserProvider;
    this.setDeliveryTypeProvider = setDeliveryTypeProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.getCartProvider = getCartProvider;
    this.sendCrashlyticsTraceProvider = sendCrashlyticsTraceProvider;
    this.clearCatalogProvider = clearCatalogProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public EcommerceHeaderViewModel get() {
    // Arguments follow the view model constructor's parameter order. Because all eleven parameter
    // types differ, swapping two of them is a compile error, not a silent wiring mistake. Each
    // call invokes every provider once, so a provider bound without scope yields new dependencies
    // per view model.
    return newInstance(getUserProvider.get(), setDeliveryTypeProvider.get(), getDeliveryStateProvider.get(), getCountryConfigurationProvider.get(), getEcommerceConfigurationProvider.get(), getCartProvider.get(), sendCrashlyticsTraceProvider.get(), clearCatalogProvider.get(), preferencesProvider.get(), analyticsManagerProvider.get(), stringsProvider.get());
  }

  public static EcommerceHeaderViewModel_Factory create(
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<GetCartUseCase> getCartProvider,
      Provider<SendCrashlyticsTraceUseCase> sendCrashlyticsTraceProvider,
      Provider<ClearCatalogCacheUseCase> clearCatalogProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StringsProvider> stringsProvider) {
    // Same result as the public constructor, offered as a static entry point taking the providers
    // in identical order.
    return new EcommerceHeaderViewModel_Factory(getUserProvider, setDeliveryTypeProvider, getDeliveryStateProvider, getCountryConfigurationProvider, getEcommerceConfigurationProvider, getCartProvider, sendCrashlyticsTraceProvider, clearCatalogProvider, preferencesProvider, analyticsManagerProvider, stringsProvider);
  }

  public static EcommerceHeaderViewModel newInstance(RetrieveUserUseCase getUser,
      SetDeliveryTypeUseCase setDeliveryType, GetDeliveryStateUseCase getDeliveryState,
      RetrieveCountryConfigurationUseCase getCountryConfiguration,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration, GetCartUseCase getCart,
      SendCrashlyticsTraceUseCase sendCrashlyticsTrace, ClearCatalogCacheUseCase clearCatalog,
      PreferencesHandler preferences, AnalyticsManager analyticsManager,
      StringsProvider stringsProvider) {
    // Only place the view model constructor is called, so a change to its parameters requires
    // matching edits here, in get(), in create() and in the field list.
    return new EcommerceHeaderViewModel(getUser, setDeliveryType, getDeliveryState, getCountryConfiguration, getEcommerceConfiguration, getCart, sendCrashlyticsTrace, clearCatalog, preferences, analyticsManager, stringsProvider);
  }
}
