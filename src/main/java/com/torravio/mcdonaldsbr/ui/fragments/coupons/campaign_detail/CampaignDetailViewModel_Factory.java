/*
 * Creates CampaignDetailViewModel instances for Dagger from 21 dependency Providers. A component
 * calls create (or the constructor) once to store the Providers. Each get() call then resolves
 * every Provider and passes the results to newInstance, which calls the ViewModel constructor with
 * them in a fixed positional order. Nothing is cached here, so every get() yields a new ViewModel,
 * and whether the dependencies inside are shared or fresh depends only on how each Provider is
 * scoped. Adding, removing or reordering a ViewModel constructor parameter needs matching changes
 * to the fields, constructor, create, get and newInstance together.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.analytics_usecase.alert.SendGoLoginAnalyticsUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.loyalty_usecases.location.CheckIfShouldShowLoyaltyRegisterInCampaignDetailUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase;
import com.norvevex.mcdonalds.promotions_usecases.coupons.GenerateCouponUseCase;
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetCampaignByIdUseCase;
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetSaveCampaignUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.RetrieveRestaurantsByKeysUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetCachedDeliveryRestaurantUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.SaveCustomerTokenUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform.CheckFilledAllRequiredPersonalDataUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Field names follow newInstance's parameter names plus a Provider suffix, not the dependency
 * types, so getCampaignSavedProvider supplies a GetSaveCampaignUseCase.
 */
public final class CampaignDetailViewModel_Factory implements Factory<CampaignDetailViewModel> {
  private final Provider<GetSaveCampaignUseCase> getCampaignSavedProvider;

  private final Provider<GetCampaignByIdUseCase> getCampaignByIdProvider;

  private final Provider<GetCountryListUseCase> getCountryListUseCaseProvider;

  /**
   * Feeds the general PreferencesHandler as the fourth argument; the LoyaltyPreferencesHandler
   * comes from the separate loyaltyPreferencesHandlerProvider field and is passed sixteenth.
   */
  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<RetrieveRestaurantsByKeysUseCase> retrieveRestaurantsByKeyProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserProvider;

  /**
   * retrieveUserProvider and saveUserUseCaseProvider sit next to each other here and in every
   * parameter list, as the sixth and seventh arguments.
   */
  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private final Provider<GenerateCouponUseCase> generateCouponUseCaseProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SaveCustomerTokenUseCase> saveCustomerTokenProvider;

  /**
   * The one field without a separate suffix: it is a Provider of StringsProvider, so get() on it
   * returns the StringsProvider itself.
   */
  private final Provider<StringsProvider> stringsProvider;

  /**
   * Named getDeliveryState after the newInstance parameter, while the type it supplies is
   * GetEcommerceStateUseCase; it is passed thirteenth, just before the cached delivery restaurant.
   */
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<GetCachedDeliveryRestaurantUseCase> getCachedDeliveryRestaurantProvider;

  /**
   * Named for getCountryConfiguration but holds a RetrieveCountryConfigurationUseCase provider.
   */
  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  private final Provider<LoyaltyPreferencesHandler> loyaltyPreferencesHandlerProvider;

  private final Provider<CheckFilledAllRequiredPersonalDataUseCase> checkFilledAllRequiredPersonalDataProvider;

  private final Provider<CheckIfShouldShowLoyaltyRegisterInCampaignDetailUseCase> checkIfShouldShowLoyaltyRegisterInCampaignDetailProvider;

  /**
   * Resolved on each get() like every other field; the ViewModel receives whatever handle this
   * Provider returns at that moment, as its nineteenth argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  /**
   * Last field and last argument everywhere. A dependency appended after it must go at the end in
   * all five places to keep positions aligned.
   */
  private final Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider;

  /**
   * Stores the Providers without calling get() on any of them, so construction never builds a use
   * case or touches saved state. The parameter order is the same positional order used by create,
   * get and newInstance.
   */
  public CampaignDetailViewModel_Factory(
      Provider<GetSaveCampaignUseCase> getCampaignSavedProvider,
      Provider<GetCampaignByIdUseCase> getCampaignByIdProvider,
      Provider<GetCountryListUseCase> getCountryListUseCaseProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<RetrieveRestaurantsByKeysUseCase> retrieveRestaurantsByKeyProvider,
      Provider<RetrieveUserUseCase> retrieveUserProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<GenerateCouponUseCase> generateCouponUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SaveCustomerTokenUseCase> saveCustomerTokenProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetCachedDeliveryRestaurantUseCase> getCachedDeliveryRestaurantProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<LoyaltyPreferencesHandler> loyaltyPreferencesHandlerProvider,
      Provider<CheckFilledAllRequiredPersonalDataUseCase> checkFilledAllRequiredPersonalDataProvider,
      Provider<CheckIfShouldShowLoyaltyRegisterInCampaignDetailUseCase> checkIfShouldShowLoyaltyRegisterInCampaignDetailProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider) {
    this.getCampaignSavedProvider = getCampaignSavedProvider;
    this.getCampaignByIdProvider = getCampaignByIdProvider;
    this.getCountryListUseCaseProvider = getCountryListUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.retrieveRestaurantsByKeyProvider = retrieveRestaurantsByKeyProvider;
    this.retrieveUserProvider = retrieveUserProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.generateCouponUseCaseProvider = generateCouponUseCaseProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.saveCustomerTokenProvider = saveCustomerTokenProvider;
    this.stringsProvider = stringsProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getCachedDeliveryRestaurantProvider = getCachedDeliveryRestaurantProvider;
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.loyaltyPreferencesHandlerProvider = loyaltyPreferencesHandlerProvider;
    this.checkFilledAllRequiredPersonalDataProvider = checkFilledAllRequiredPersonalDataProvider;
    this.checkIfShouldShowLoyaltyRegisterInCampaignDetailProvider = checkIfShouldShowLoyaltyRegisterInCampaignDetailProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.sendGoLoginAnalyticsProvider = sendGoLoginAnalyticsProvider;
  }

  @Override
  public CampaignDetailViewModel get() {
    // Every Provider is invoked eagerly, left to right in field order, before the ViewModel
    // exists. If one throws, the exception propagates out of get(), no ViewModel is built, and
    // values already taken from earlier Providers are dropped. For example, a failure in the
    // eighth Provider, generateCouponUseCaseProvider, leaves the first seven resolved but unused.
    return newInstance(getCampaignSavedProvider.get(), getCampaignByIdProvider.get(), getCountryListUseCaseProvider.get(), preferencesProvider.get(), retrieveRestaurantsByKeyProvider.get(), retrieveUserProvider.get(), saveUserUseCaseProvider.get(), generateCouponUseCaseProvider.get(), getCurrentLocationProvider.get(), analyticsManagerProvider.get(), saveCustomerTokenProvider.get(), stringsProvider.get(), getDeliveryStateProvider.get(), getCachedDeliveryRestaurantProvider.get(), getCountryConfigurationProvider.get(), loyaltyPreferencesHandlerProvider.get(), checkFilledAllRequiredPersonalDataProvider.get(), checkIfShouldShowLoyaltyRegisterInCampaignDetailProvider.get(), savedStateHandleProvider.get(), screenViewEventUseCaseProvider.get(), sendGoLoginAnalyticsProvider.get());
  }

  /**
   * Static entry point a component uses instead of the constructor. It only wraps the same 21
   * Providers, so two create calls with the same Providers give two factories whose get() results
   * still differ per call.
   */
  public static CampaignDetailViewModel_Factory create(
      Provider<GetSaveCampaignUseCase> getCampaignSavedProvider,
      Provider<GetCampaignByIdUseCase> getCampaignByIdProvider,
      Provider<GetCountryListUseCase> getCountryListUseCaseProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<RetrieveRestaurantsByKeysUseCase> retrieveRestaurantsByKeyProvider,
      Provider<RetrieveUserUseCase> retrieveUserProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<GenerateCouponUseCase> generateCouponUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SaveCustomerTokenUseCase> saveCustomerTokenProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetCachedDeliveryRestaurantUseCase> getCachedDeliveryRestaurantProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<LoyaltyPreferencesHandler> loyaltyPreferencesHandlerProvider,
      Provider<CheckFilledAllRequiredPersonalDataUseCase> checkFilledAllRequiredPersonalDataProvider,
      Provider<CheckIfShouldShowLoyaltyRegisterInCampaignDetailUseCase> checkIfShouldShowLoyaltyRegisterInCampaignDetailProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider) {
    return new CampaignDetailViewModel_Factory(getCampaignSavedProvider, getCampaignByIdProvider, getCountryListUseCaseProvider, preferencesProvider, retrieveRestaurantsByKeyProvider, retrieveUserProvider, saveUserUseCaseProvider, generateCouponUseCaseProvider, getCurrentLocationProvider, analyticsManagerProvider, saveCustomerTokenProvider, stringsProvider, getDeliveryStateProvider, getCachedDeliveryRestaurantProvider, getCountryConfigurationProvider, loyaltyPreferencesHandlerProvider, checkFilledAllRequiredPersonalDataProvider, checkIfShouldShowLoyaltyRegisterInCampaignDetailProvider, savedStateHandleProvider, screenViewEventUseCaseProvider, sendGoLoginAnalyticsProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the ViewModel directly, bypassing
   * Providers entirely; get() is just this method fed with freshly resolved values.
   */
  public static CampaignDetailViewModel newInstance(GetSaveCampaignUseCase getCampaignSaved,
      GetCampaignByIdUseCase getCampaignById, GetCountryListUseCase getCountryListUseCase,
      PreferencesHandler preferences, RetrieveRestaurantsByKeysUseCase retrieveRestaurantsByKey,
      RetrieveUserUseCase retrieveUser, SaveUserUseCase saveUserUseCase,
      GenerateCouponUseCase generateCouponUseCase, GetCurrentLocationUseCase getCurrentLocation,
      AnalyticsManager analyticsManager, SaveCustomerTokenUseCase saveCustomerToken,
      StringsProvider stringsProvider, GetEcommerceStateUseCase getDeliveryState,
      GetCachedDeliveryRestaurantUseCase getCachedDeliveryRestaurant,
      RetrieveCountryConfigurationUseCase getCountryConfiguration,
      LoyaltyPreferencesHandler loyaltyPreferencesHandler,
      CheckFilledAllRequiredPersonalDataUseCase checkFilledAllRequiredPersonalData,
      CheckIfShouldShowLoyaltyRegisterInCampaignDetailUseCase checkIfShouldShowLoyaltyRegisterInCampaignDetail,
      SavedStateHandle savedStateHandle, SendScreenViewEventUseCase screenViewEventUseCase,
      SendGoLoginAnalyticsUseCase sendGoLoginAnalytics) {
    // Arguments are passed positionally, so this order must match the ViewModel constructor's
    // parameter order; savedStateHandle is passed nineteenth and sendGoLoginAnalytics last,
    // twenty-first.
    return new CampaignDetailViewModel(getCampaignSaved, getCampaignById, getCountryListUseCase, preferences, retrieveRestaurantsByKey, retrieveUser, saveUserUseCase, generateCouponUseCase, getCurrentLocation, analyticsManager, saveCustomerToken, stringsProvider, getDeliveryState, getCachedDeliveryRestaurant, getCountryConfiguration, loyaltyPreferencesHandler, checkFilledAllRequiredPersonalData, checkIfShouldShowLoyaltyRegisterInCampaignDetail, savedStateHandle, screenViewEventUseCase, sendGoLoginAnalytics);
  }
}
