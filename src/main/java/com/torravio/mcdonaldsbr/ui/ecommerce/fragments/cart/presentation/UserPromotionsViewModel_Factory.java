/*
 * Builds UserPromotionsViewModel instances for Dagger. The constructor or the static create()
 * stores ten Provider handles, one for each view model dependency. Each get() call asks every
 * provider for a value and passes the ten results, in constructor-parameter order, to newInstance,
 * which calls the view model constructor. Nothing is resolved until get() runs. newInstance can
 * also be called directly with objects that are already built.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.cart_usecases.promotions.CheckCouponDiscountCodeIsValidUseCase;
import com.norvevex.mcdonalds.cart_usecases.promotions.DisableDiscountUseCase;
import com.norvevex.mcdonalds.cart_usecases.promotions.GetUserPromotionsUseCase;
import com.norvevex.mcdonalds.cart_usecases.promotions.SetSelectedPromotionAndApplyUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.SetCouponCodeInPromotionActivatedUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPromotionsViewModel_Factory implements Factory<UserPromotionsViewModel> {
  /**
   * Each field holds a Provider rather than a resolved object, so dependencies are obtained only
   * when get() is called. The provider decides whether it hands back a shared instance or a new
   * one.
   */
  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<CheckCouponDiscountCodeIsValidUseCase> checkCouponCodeIsValidProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<SetCouponCodeInPromotionActivatedUseCase> setCouponCodeInPromotionActivatedProvider;

  private final Provider<DisableDiscountUseCase> disableDiscountProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventProvider;

  private final Provider<GetUserPromotionsUseCase> getUserPromotionsProvider;

  private final Provider<SetSelectedPromotionAndApplyUseCase> setPromotionAndApplyProvider;

  /**
   * Only assigns the ten providers and invokes none of them, so no dependency is looked up while
   * the factory itself is being built.
   */
  public UserPromotionsViewModel_Factory(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<CheckCouponDiscountCodeIsValidUseCase> checkCouponCodeIsValidProvider,
      Provider<StringsProvider> stringsProvider, Provider<RetrieveUserUseCase> getUserProvider,
      Provider<SetCouponCodeInPromotionActivatedUseCase> setCouponCodeInPromotionActivatedProvider,
      Provider<DisableDiscountUseCase> disableDiscountProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventProvider,
      Provider<GetUserPromotionsUseCase> getUserPromotionsProvider,
      Provider<SetSelectedPromotionAndApplyUseCase> setPromotionAndApplyProvider) {
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.checkCouponCodeIsValidProvider = checkCouponCodeIsValidProvider;
    this.stringsProvider = stringsProvider;
    this.getUserProvider = getUserProvider;
    this.setCouponCodeInPromotionActivatedProvider = setCouponCodeInPromotionActivatedProvider;
    this.disableDiscountProvider = disableDiscountProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.screenViewEventProvider = screenViewEventProvider;
    this.getUserPromotionsProvider = getUserPromotionsProvider;
    this.setPromotionAndApplyProvider = setPromotionAndApplyProvider;
  }

  @Override
  public UserPromotionsViewModel get() {
    // Calls each of the ten providers exactly once per get() and passes the results in the order
    // newInstance declares. All ten parameter types differ, so a misordered argument would fail to
    // compile rather than silently swap two dependencies.
    return newInstance(getEcommerceConfigurationProvider.get(), checkCouponCodeIsValidProvider.get(), stringsProvider.get(), getUserProvider.get(), setCouponCodeInPromotionActivatedProvider.get(), disableDiscountProvider.get(), analyticsManagerProvider.get(), screenViewEventProvider.get(), getUserPromotionsProvider.get(), setPromotionAndApplyProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It returns a new factory
   * on every call and resolves no provider.
   */
  public static UserPromotionsViewModel_Factory create(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<CheckCouponDiscountCodeIsValidUseCase> checkCouponCodeIsValidProvider,
      Provider<StringsProvider> stringsProvider, Provider<RetrieveUserUseCase> getUserProvider,
      Provider<SetCouponCodeInPromotionActivatedUseCase> setCouponCodeInPromotionActivatedProvider,
      Provider<DisableDiscountUseCase> disableDiscountProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventProvider,
      Provider<GetUserPromotionsUseCase> getUserPromotionsProvider,
      Provider<SetSelectedPromotionAndApplyUseCase> setPromotionAndApplyProvider) {
    return new UserPromotionsViewModel_Factory(getEcommerceConfigurationProvider, checkCouponCodeIsValidProvider, stringsProvider, getUserProvider, setCouponCodeInPromotionActivatedProvider, disableDiscountProvider, analyticsManagerProvider, screenViewEventProvider, getUserPromotionsProvider, setPromotionAndApplyProvider);
  }

  /**
   * Creates the view model straight from already-resolved objects, with no Provider involved.
   * get() funnels through here, so any change to the view model constructor's parameters must be
   * mirrored in this signature and in get().
   */
  public static UserPromotionsViewModel newInstance(
      GetEcommerceConfigurationUseCase getEcommerceConfigurationUseCase,
      CheckCouponDiscountCodeIsValidUseCase checkCouponDiscountCodeIsValidUseCase,
      StringsProvider stringsProvider, RetrieveUserUseCase retrieveUserUseCase,
      SetCouponCodeInPromotionActivatedUseCase setCouponCodeInPromotionActivatedUseCase,
      DisableDiscountUseCase disableDiscountUseCase, AnalyticsManager analyticsManager,
      SendScreenViewEventUseCase sendScreenViewEventUseCase,
      GetUserPromotionsUseCase getUserPromotionsUseCase,
      SetSelectedPromotionAndApplyUseCase setSelectedPromotionAndApplyUseCase) {
    return new UserPromotionsViewModel(getEcommerceConfigurationUseCase, checkCouponDiscountCodeIsValidUseCase, stringsProvider, retrieveUserUseCase, setCouponCodeInPromotionActivatedUseCase, disableDiscountUseCase, analyticsManager, sendScreenViewEventUseCase, getUserPromotionsUseCase, setSelectedPromotionAndApplyUseCase);
  }
}
