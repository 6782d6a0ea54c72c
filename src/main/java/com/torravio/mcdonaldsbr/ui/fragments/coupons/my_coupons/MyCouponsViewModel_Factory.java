/*
 * Builds MyCouponsViewModel instances for Dagger from five providers, one per constructor
 * dependency. On each call, get() asks every provider for a value and hands the values to
 * newInstance in constructor order. create() wraps the constructor for the component, and
 * newInstance builds the view model directly from dependencies already resolved.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.promotions_usecases.coupons.DeleteGeneratedCouponUseCase;
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetGeneratedCouponsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponsViewModel_Factory implements Factory<MyCouponsViewModel> {
  private final Provider<GetGeneratedCouponsUseCase> getGeneratedCouponsProvider;

  private final Provider<DeleteGeneratedCouponUseCase> deleteCouponProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  /**
   * Named stringsProvider, without the usual suffix pattern, because the provided type is itself
   * StringsProvider; its get() returns that object.
   */
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MyCouponsViewModel_Factory(
      Provider<GetGeneratedCouponsUseCase> getGeneratedCouponsProvider,
      Provider<DeleteGeneratedCouponUseCase> deleteCouponProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Only stores the providers; none is called until get().
    this.getGeneratedCouponsProvider = getGeneratedCouponsProvider;
    this.deleteCouponProvider = deleteCouponProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public MyCouponsViewModel get() {
    // Resolves all five providers on every call, so nothing is cached here. A provider that throws
    // stops construction before the view model exists.
    return newInstance(getGeneratedCouponsProvider.get(), deleteCouponProvider.get(), preferencesHandlerProvider.get(), stringsProvider.get(), analyticsManagerProvider.get());
  }

  public static MyCouponsViewModel_Factory create(
      Provider<GetGeneratedCouponsUseCase> getGeneratedCouponsProvider,
      Provider<DeleteGeneratedCouponUseCase> deleteCouponProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Adds no validation, so a null provider surfaces only when get() runs.
    return new MyCouponsViewModel_Factory(getGeneratedCouponsProvider, deleteCouponProvider, preferencesHandlerProvider, stringsProvider, analyticsManagerProvider);
  }

  public static MyCouponsViewModel newInstance(GetGeneratedCouponsUseCase getGeneratedCoupons,
      DeleteGeneratedCouponUseCase deleteCoupon, PreferencesHandler preferencesHandler,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager) {
    // Keep this call, get() and the provider fields in step whenever the constructor changes.
    return new MyCouponsViewModel(getGeneratedCoupons, deleteCoupon, preferencesHandler, stringsProvider, analyticsManager);
  }
}
