/*
 * Builds InputCouponDiscountViewModel instances for Dagger. The constructor stores eight
 * providers, and get() resolves each of them once and passes the results to newInstance, which
 * calls the view model's constructor. create() is the static way to wire the providers.
 * newInstance can also be called directly with dependencies that are already resolved. The
 * argument order in get(), create() and newInstance follows the view model constructor's parameter
 * order, so any change to that constructor needs matching changes in all three places.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation;

import com.example.analytics_usecase.screenviews.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.cart_usecases.promotions.CheckCouponDiscountCodeIsValidUseCase;
import com.norvevex.mcdonalds.cart_usecases.promotions.DisableDiscountUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.SetCouponCodeInPromotionActivatedUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputCouponDiscountViewModel_Factory implements Factory<InputCouponDiscountViewModel> {
  /**
   * Every field holds a provider rather than an instance, so nothing is resolved until get() runs,
   * and each get() asks every provider again.
   */
  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<CheckCouponDiscountCodeIsValidUseCase> checkCouponCodeIsValidProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<SetCouponCodeInPromotionActivatedUseCase> setCouponCodeInPromotionActivatedProvider;

  private final Provider<DisableDiscountUseCase> disableDiscountProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  public InputCouponDiscountViewModel_Factory(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<CheckCouponDiscountCodeIsValidUseCase> checkCouponCodeIsValidProvider,
      Provider<StringsProvider> stringsProvider, Provider<RetrieveUserUseCase> getUserProvider,
      Provider<SetCouponCodeInPromotionActivatedUseCase> setCouponCodeInPromotionActivatedProvider,
      Provider<DisableDiscountUseCase> disableDiscountProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.checkCouponCodeIsValidProvider = checkCouponCodeIsValidProvider;
    this.stringsProvider = stringsProvider;
    this.getUserProvider = getUserProvider;
    this.setCouponCodeInPromotionActivatedProvider = setCouponCodeInPromotionActivatedProvider;
    this.disableDiscountProvider = disableDiscountProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
  }

  @Override
  public InputCouponDiscountViewModel get() {
    // All eight providers are resolved left to right on each call, and each call yields a new view
    // model. If any provider throws, no view model is created.
    return newInstance(getEcommerceConfigurationProvider.get(), checkCouponCodeIsValidProvider.get(), stringsProvider.get(), getUserProvider.get(), setCouponCodeInPromotionActivatedProvider.get(), disableDiscountProvider.get(), analyticsManagerProvider.get(), screenViewEventUseCaseProvider.get());
  }

  public static InputCouponDiscountViewModel_Factory create(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<CheckCouponDiscountCodeIsValidUseCase> checkCouponCodeIsValidProvider,
      Provider<StringsProvider> stringsProvider, Provider<RetrieveUserUseCase> getUserProvider,
      Provider<SetCouponCodeInPromotionActivatedUseCase> setCouponCodeInPromotionActivatedProvider,
      Provider<DisableDiscountUseCase> disableDiscountProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    // No checks are done here, so a null provider only shows up later, as a NullPointerException
    // when get() calls it.
    return new InputCouponDiscountViewModel_Factory(getEcommerceConfigurationProvider, checkCouponCodeIsValidProvider, stringsProvider, getUserProvider, setCouponCodeInPromotionActivatedProvider, disableDiscountProvider, analyticsManagerProvider, screenViewEventUseCaseProvider);
  }

  public static InputCouponDiscountViewModel newInstance(
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      CheckCouponDiscountCodeIsValidUseCase checkCouponCodeIsValid, StringsProvider stringsProvider,
      RetrieveUserUseCase getUser,
      SetCouponCodeInPromotionActivatedUseCase setCouponCodeInPromotionActivated,
      DisableDiscountUseCase disableDiscount, AnalyticsManager analyticsManager,
      SendScreenViewEventUseCase screenViewEventUseCase) {
    // Unlike the provides-method factories, this has no null check, because a constructor call
    // cannot yield null.
    return new InputCouponDiscountViewModel(getEcommerceConfiguration, checkCouponCodeIsValid, stringsProvider, getUser, setCouponCodeInPromotionActivated, disableDiscount, analyticsManager, screenViewEventUseCase);
  }
}
