/*
 * Builds CampaignListViewModel instances for Dagger from sixteen Providers, one for each
 * constructor dependency. The constructor or create() stores the providers. Each get() then asks
 * every provider for a value, in constructor order, and hands the results to newInstance, which
 * calls the view model constructor. Every get() call produces a new view model, wired with
 * whatever object each provider returns at that moment. Callers that already hold the dependencies
 * can call newInstance directly and skip the providers.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.CheckIfCountryHasEcommerce;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.home_usecases.GetEcommerceActionFlowUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase;
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetFilteredCouponsUseCase;
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetOriginalCampaignListFilteredByChipsUseCase;
import com.norvevex.mcdonalds.promotions_usecases.coupons.LoadCouponFiltersUseCase;
import com.norvevex.mcdonalds.promotions_usecases.coupons.RetrieveAllCouponsUseCase;
import com.norvevex.mcdonalds.promotions_usecases.coupons.SaveCurrentFilterKeysUseCase;
import com.norvevex.mcdonalds.promotions_usecases.coupons.SaveFilteredCampaignsUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.SaveCustomerTokenUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignListViewModel_Factory implements Factory<CampaignListViewModel> {
  /**
   * Each field holds a Provider, not a resolved object. Nothing is fetched until get() runs, and
   * every get() queries all sixteen providers again.
   */
  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  private final Provider<RetrieveAllCouponsUseCase> retrieveAllCouponsUseCaseProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SaveCustomerTokenUseCase> saveCustomerTokenUseCaseProvider;

  private final Provider<SaveFilteredCampaignsUseCase> saveFilteredCampaignsProvider;

  private final Provider<LoadCouponFiltersUseCase> loadCouponFiltersProvider;

  private final Provider<GetFilteredCouponsUseCase> getFilteredCouponsProvider;

  private final Provider<SaveCurrentFilterKeysUseCase> saveCurrentFilterProvider;

  private final Provider<GetOriginalCampaignListFilteredByChipsUseCase> getOriginalCampaignListFilteredByChipsProvider;

  /**
   * The field name differs from its type: getUserProvider supplies the RetrieveUserUseCase that
   * becomes the view model's getUser argument.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  /**
   * getDeliveryStateProvider supplies GetEcommerceStateUseCase, and the view model receives it as
   * getDeliveryState.
   */
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<StringsProvider> getStringProvider;

  /**
   * checkShowHeaderProvider supplies CheckIfCountryHasEcommerce, and the view model receives it as
   * checkShowHeader.
   */
  private final Provider<CheckIfCountryHasEcommerce> checkShowHeaderProvider;

  private final Provider<GetEcommerceActionFlowUseCase> getEcommerceActionFlowUseCaseProvider;

  /**
   * Only stores references and calls no provider, so building the factory creates no dependency.
   * Nothing here checks for null. A null provider would surface only as a NullPointerException
   * when get() dereferences it.
   */
  public CampaignListViewModel_Factory(
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<RetrieveAllCouponsUseCase> retrieveAllCouponsUseCaseProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SaveCustomerTokenUseCase> saveCustomerTokenUseCaseProvider,
      Provider<SaveFilteredCampaignsUseCase> saveFilteredCampaignsProvider,
      Provider<LoadCouponFiltersUseCase> loadCouponFiltersProvider,
      Provider<GetFilteredCouponsUseCase> getFilteredCouponsProvider,
      Provider<SaveCurrentFilterKeysUseCase> saveCurrentFilterProvider,
      Provider<GetOriginalCampaignListFilteredByChipsUseCase> getOriginalCampaignListFilteredByChipsProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<StringsProvider> getStringProvider,
      Provider<CheckIfCountryHasEcommerce> checkShowHeaderProvider,
      Provider<GetEcommerceActionFlowUseCase> getEcommerceActionFlowUseCaseProvider) {
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.retrieveAllCouponsUseCaseProvider = retrieveAllCouponsUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.saveCustomerTokenUseCaseProvider = saveCustomerTokenUseCaseProvider;
    this.saveFilteredCampaignsProvider = saveFilteredCampaignsProvider;
    this.loadCouponFiltersProvider = loadCouponFiltersProvider;
    this.getFilteredCouponsProvider = getFilteredCouponsProvider;
    this.saveCurrentFilterProvider = saveCurrentFilterProvider;
    this.getOriginalCampaignListFilteredByChipsProvider = getOriginalCampaignListFilteredByChipsProvider;
    this.getUserProvider = getUserProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getStringProvider = getStringProvider;
    this.checkShowHeaderProvider = checkShowHeaderProvider;
    this.getEcommerceActionFlowUseCaseProvider = getEcommerceActionFlowUseCaseProvider;
  }

  @Override
  public CampaignListViewModel get() {
    // Java evaluates the arguments left to right, so providers are called in field order. If one
    // throws, the later providers are never called and no view model is built. Every parameter
    // type is distinct, so swapping two arguments here would not compile.
    return newInstance(getCurrentLocationProvider.get(), retrieveAllCouponsUseCaseProvider.get(), preferencesProvider.get(), analyticsManagerProvider.get(), saveCustomerTokenUseCaseProvider.get(), saveFilteredCampaignsProvider.get(), loadCouponFiltersProvider.get(), getFilteredCouponsProvider.get(), saveCurrentFilterProvider.get(), getOriginalCampaignListFilteredByChipsProvider.get(), getUserProvider.get(), screenViewEventUseCaseProvider.get(), getDeliveryStateProvider.get(), getStringProvider.get(), checkShowHeaderProvider.get(), getEcommerceActionFlowUseCaseProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor. It returns a new factory on every
   * call rather than a shared one, so two calls give two independent factories over the same
   * providers.
   */
  public static CampaignListViewModel_Factory create(
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<RetrieveAllCouponsUseCase> retrieveAllCouponsUseCaseProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SaveCustomerTokenUseCase> saveCustomerTokenUseCaseProvider,
      Provider<SaveFilteredCampaignsUseCase> saveFilteredCampaignsProvider,
      Provider<LoadCouponFiltersUseCase> loadCouponFiltersProvider,
      Provider<GetFilteredCouponsUseCase> getFilteredCouponsProvider,
      Provider<SaveCurrentFilterKeysUseCase> saveCurrentFilterProvider,
      Provider<GetOriginalCampaignListFilteredByChipsUseCase> getOriginalCampaignListFilteredByChipsProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<StringsProvider> getStringProvider,
      Provider<CheckIfCountryHasEcommerce> checkShowHeaderProvider,
      Provider<GetEcommerceActionFlowUseCase> getEcommerceActionFlowUseCaseProvider) {
    return new CampaignListViewModel_Factory(getCurrentLocationProvider, retrieveAllCouponsUseCaseProvider, preferencesProvider, analyticsManagerProvider, saveCustomerTokenUseCaseProvider, saveFilteredCampaignsProvider, loadCouponFiltersProvider, getFilteredCouponsProvider, saveCurrentFilterProvider, getOriginalCampaignListFilteredByChipsProvider, getUserProvider, screenViewEventUseCaseProvider, getDeliveryStateProvider, getStringProvider, checkShowHeaderProvider, getEcommerceActionFlowUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no Provider involved
   * and no argument checks. get() relies on this method, so a change to the view model constructor
   * must be mirrored here and in the provider lists above.
   */
  public static CampaignListViewModel newInstance(
      GetCurrentLocationUseCase getCurrentLocation,
      RetrieveAllCouponsUseCase retrieveAllCouponsUseCase, PreferencesHandler preferences,
      AnalyticsManager analyticsManager, SaveCustomerTokenUseCase saveCustomerTokenUseCase,
      SaveFilteredCampaignsUseCase saveFilteredCampaigns,
      LoadCouponFiltersUseCase loadCouponFilters, GetFilteredCouponsUseCase getFilteredCoupons,
      SaveCurrentFilterKeysUseCase saveCurrentFilter,
      GetOriginalCampaignListFilteredByChipsUseCase getOriginalCampaignListFilteredByChips,
      RetrieveUserUseCase getUser, SendScreenViewEventUseCase screenViewEventUseCase,
      GetEcommerceStateUseCase getDeliveryState, StringsProvider getString,
      CheckIfCountryHasEcommerce checkShowHeader,
      GetEcommerceActionFlowUseCase getEcommerceActionFlowUseCase) {
    // Passes every argument through unchanged and in the same position it was received.
    return new CampaignListViewModel(getCurrentLocation, retrieveAllCouponsUseCase, preferences, analyticsManager, saveCustomerTokenUseCase, saveFilteredCampaigns, loadCouponFilters, getFilteredCoupons, saveCurrentFilter, getOriginalCampaignListFilteredByChips, getUser, screenViewEventUseCase, getDeliveryState, getString, checkShowHeader, getEcommerceActionFlowUseCase);
  }
}
