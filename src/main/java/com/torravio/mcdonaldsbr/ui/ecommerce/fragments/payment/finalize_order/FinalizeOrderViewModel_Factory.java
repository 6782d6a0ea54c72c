/*
 * Builds FinalizeOrderViewModel instances from twenty-four injected providers, one for each
 * constructor parameter. The constructor, or create, stores the providers once. Each call to get
 * then pulls one value from every provider in field order and hands them to newInstance, which
 * calls the view model constructor in that same order. The providers are the only shared state and
 * are never reassigned, so the factory can be called repeatedly. Whether repeated calls share
 * dependency objects depends on how each provider is scoped.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.mcdonaldsbr.ui.dialogs.ecommerce_dialog_config.EcommerceDialogConfig;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase;
import com.torravio.usecases.delivery.cache.SaveTipInCacheUseCase;
import com.torravio.usecases.delivery.cart.ClearCartUseCase;
import com.torravio.usecases.delivery.cart.GetCartResumeUseCase;
import com.torravio.usecases.delivery.cart.GetCartUseCase;
import com.torravio.usecases.delivery.orders.CreateOrderUseCase;
import com.torravio.usecases.delivery.orders.GetPendingOrderUseCase;
import com.torravio.usecases.delivery.orders.PayOrderAlreadyCreatedUseCase;
import com.torravio.usecases.delivery.products.GetProductUseCase;
import com.torravio.usecases.delivery.promotions.ClearDiscountsInCacheUseCase;
import com.torravio.usecases.delivery.promotions.RetrieveEmployeeDiscountUseCase;
import com.torravio.usecases.delivery.restaurants.GetSelectedRestaurantUseCase;
import com.torravio.usecases.location.GetCurrentLocationUseCase;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoInitUseCase;
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoSendExternalIdUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserFiscalDataUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can call get whenever a FinalizeOrderViewModel is
 * needed; the class is final and has no mutable state.
 */
public final class FinalizeOrderViewModel_Factory implements Factory<FinalizeOrderViewModel> {
  /**
   * Each provider field is final and set once in the constructor. Its position matches the
   * argument it feeds in get and newInstance: configProvider is first and
   * savedStateHandleProvider, the twenty-fourth, is last.
   */
  private final Provider<GetEcommerceConfigurationUseCase> configProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  private final Provider<GetCartResumeUseCase> getCartResumeProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<CreateOrderUseCase> createOrderUseCaseProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<PayOrderAlreadyCreatedUseCase> payOrderAlreadyCreatedProvider;

  private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

  private final Provider<GetPendingOrderUseCase> getPendingOrderProvider;

  /**
   * The analytics manager is the tenth value passed, between the pending order use case and the
   * user use case; adding or removing a dependency means changing this field, the constructor,
   * create, get and newInstance together.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<RetrieveEmployeeDiscountUseCase> retrieveEmployeeDiscountProvider;

  private final Provider<ClearDiscountsInCacheUseCase> clearDiscountsProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  private final Provider<RetrieveUserFiscalDataUseCase> retrieveUserFiscalDataProvider;

  /**
   * The two Oblazo providers are the eighteenth and nineteenth arguments, in that order; get and
   * newInstance pass values by position, so the order here must match the view model constructor.
   */
  private final Provider<OblazoInitUseCase> oblazoInitProvider;

  private final Provider<OblazoSendExternalIdUseCase> oblazoSendExternalIdProvider;

  /**
   * This supplies a configuration object rather than a use case, but get treats it like the rest
   * and calls this provider once per view model built.
   */
  private final Provider<EcommerceDialogConfig> ecommerceDialogConfigProvider;

  private final Provider<SaveTipInCacheUseCase> saveTipInCacheProvider;

  private final Provider<GetCartUseCase> getCartProvider;

  private final Provider<GetProductUseCase> getProductProvider;

  /**
   * SavedStateHandle is the androidx lifecycle holder for a view model's saved key-value state; it
   * arrives through a provider like the other dependencies and is passed last.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory does not create any
   * dependency until get runs.
   */
  public FinalizeOrderViewModel_Factory(Provider<GetEcommerceConfigurationUseCase> configProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetCartResumeUseCase> getCartResumeProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<PayOrderAlreadyCreatedUseCase> payOrderAlreadyCreatedProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<RetrieveEmployeeDiscountUseCase> retrieveEmployeeDiscountProvider,
      Provider<ClearDiscountsInCacheUseCase> clearDiscountsProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<RetrieveUserFiscalDataUseCase> retrieveUserFiscalDataProvider,
      Provider<OblazoInitUseCase> oblazoInitProvider,
      Provider<OblazoSendExternalIdUseCase> oblazoSendExternalIdProvider,
      Provider<EcommerceDialogConfig> ecommerceDialogConfigProvider,
      Provider<SaveTipInCacheUseCase> saveTipInCacheProvider,
      Provider<GetCartUseCase> getCartProvider, Provider<GetProductUseCase> getProductProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Assignments follow parameter order. A provider passed as null is stored as is and fails only
    // later, when get calls it.
    this.configProvider = configProvider;
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.getCartResumeProvider = getCartResumeProvider;
    this.stringsProvider = stringsProvider;
    this.createOrderUseCaseProvider = createOrderUseCaseProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.payOrderAlreadyCreatedProvider = payOrderAlreadyCreatedProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getPendingOrderProvider = getPendingOrderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.retrieveEmployeeDiscountProvider = retrieveEmployeeDiscountProvider;
    this.clearDiscountsProvider = clearDiscountsProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.retrieveUserFiscalDataProvider = retrieveUserFiscalDataProvider;
    this.oblazoInitProvider = oblazoInitProvider;
    this.oblazoSendExternalIdProvider = oblazoSendExternalIdProvider;
    this.ecommerceDialogConfigProvider = ecommerceDialogConfigProvider;
    this.saveTipInCacheProvider = saveTipInCacheProvider;
    this.getCartProvider = getCartProvider;
    this.getProductProvider = getProductProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in field order,
   * starting with configProvider. If any get throws, the providers after it are not called and no
   * view model is built. Each successful call ends in a new, so two calls to get return two
   * distinct view models.
   */
  @Override
  public FinalizeOrderViewModel get() {
    return newInstance(configProvider.get(), getCountryConfigurationProvider.get(), getCartResumeProvider.get(), stringsProvider.get(), createOrderUseCaseProvider.get(), clearCartUseCaseProvider.get(), payOrderAlreadyCreatedProvider.get(), getDeliveryStateProvider.get(), getPendingOrderProvider.get(), analyticsManagerProvider.get(), getUserProvider.get(), retrieveEmployeeDiscountProvider.get(), clearDiscountsProvider.get(), getSelectedRestaurantProvider.get(), permissionsRequesterProvider.get(), getCurrentLocationProvider.get(), retrieveUserFiscalDataProvider.get(), oblazoInitProvider.get(), oblazoSendExternalIdProvider.get(), ecommerceDialogConfigProvider.get(), saveTipInCacheProvider.get(), getCartProvider.get(), getProductProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; it does no caching, so every call
   * returns a new factory holding the given providers.
   */
  public static FinalizeOrderViewModel_Factory create(
      Provider<GetEcommerceConfigurationUseCase> configProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetCartResumeUseCase> getCartResumeProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<PayOrderAlreadyCreatedUseCase> payOrderAlreadyCreatedProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<RetrieveEmployeeDiscountUseCase> retrieveEmployeeDiscountProvider,
      Provider<ClearDiscountsInCacheUseCase> clearDiscountsProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<RetrieveUserFiscalDataUseCase> retrieveUserFiscalDataProvider,
      Provider<OblazoInitUseCase> oblazoInitProvider,
      Provider<OblazoSendExternalIdUseCase> oblazoSendExternalIdProvider,
      Provider<EcommerceDialogConfig> ecommerceDialogConfigProvider,
      Provider<SaveTipInCacheUseCase> saveTipInCacheProvider,
      Provider<GetCartUseCase> getCartProvider, Provider<GetProductUseCase> getProductProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FinalizeOrderViewModel_Factory(configProvider, getCountryConfigurationProvider, getCartResumeProvider, stringsProvider, createOrderUseCaseProvider, clearCartUseCaseProvider, payOrderAlreadyCreatedProvider, getDeliveryStateProvider, getPendingOrderProvider, analyticsManagerProvider, getUserProvider, retrieveEmployeeDiscountProvider, clearDiscountsProvider, getSelectedRestaurantProvider, permissionsRequesterProvider, getCurrentLocationProvider, retrieveUserFiscalDataProvider, oblazoInitProvider, oblazoSendExternalIdProvider, ecommerceDialogConfigProvider, saveTipInCacheProvider, getCartProvider, getProductProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values already resolved, without going through any provider. The
   * arguments go to the FinalizeOrderViewModel constructor in the same order that get supplies
   * them.
   */
  public static FinalizeOrderViewModel newInstance(GetEcommerceConfigurationUseCase config,
      RetrieveCountryConfigurationUseCase getCountryConfiguration,
      GetCartResumeUseCase getCartResume, StringsProvider stringsProvider,
      CreateOrderUseCase createOrderUseCase, ClearCartUseCase clearCartUseCase,
      PayOrderAlreadyCreatedUseCase payOrderAlreadyCreated,
      GetDeliveryStateUseCase getDeliveryState, GetPendingOrderUseCase getPendingOrder,
      AnalyticsManager analyticsManager, RetrieveUserUseCase getUser,
      RetrieveEmployeeDiscountUseCase retrieveEmployeeDiscount,
      ClearDiscountsInCacheUseCase clearDiscounts,
      GetSelectedRestaurantUseCase getSelectedRestaurant, PermissionsRequester permissionsRequester,
      GetCurrentLocationUseCase getCurrentLocation,
      RetrieveUserFiscalDataUseCase retrieveUserFiscalData, OblazoInitUseCase oblazoInit,
      OblazoSendExternalIdUseCase oblazoSendExternalId,
      EcommerceDialogConfig ecommerceDialogConfig, SaveTipInCacheUseCase saveTipInCache,
      GetCartUseCase getCart, GetProductUseCase getProduct, SavedStateHandle savedStateHandle) {
    // Nothing is null-checked here; the view model constructor receives exactly the values given.
    return new FinalizeOrderViewModel(config, getCountryConfiguration, getCartResume, stringsProvider, createOrderUseCase, clearCartUseCase, payOrderAlreadyCreated, getDeliveryState, getPendingOrder, analyticsManager, getUser, retrieveEmployeeDiscount, clearDiscounts, getSelectedRestaurant, permissionsRequester, getCurrentLocation, retrieveUserFiscalData, oblazoInit, oblazoSendExternalId, ecommerceDialogConfig, saveTipInCache, getCart, getProduct, savedStateHandle);
  }
}
