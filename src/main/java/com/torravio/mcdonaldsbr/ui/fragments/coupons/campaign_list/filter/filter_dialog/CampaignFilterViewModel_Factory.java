/*
 * Builds CampaignFilterViewModel instances for Dagger. The factory keeps one Provider per
 * constructor dependency, and each get() takes a value from every provider and passes them in a
 * fixed order to newInstance, which calls the view model's constructor. The component wires the
 * providers through create(). newInstance lets a caller that already holds the dependencies build
 * the view model directly, without any provider.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetNumberOfCouponsFilteredUseCase;
import com.norvevex.mcdonalds.promotions_usecases.coupons.LoadCouponFiltersUseCase;
import com.norvevex.mcdonalds.promotions_usecases.coupons.RecoverFiltersInCacheUseCase;
import com.norvevex.mcdonalds.promotions_usecases.coupons.SetCheckedFilterUseCase;
import com.norvevex.mcdonalds.promotions_usecases.coupons.UncheckEnabledChipsUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Immutable once built: all seven provider fields are final and set only in the constructor, so
 * one factory can serve any number of get() calls.
 */
public final class CampaignFilterViewModel_Factory implements Factory<CampaignFilterViewModel> {
  /**
   * Each provider is queried only inside get(), so the provider passed in decides whether a
   * dependency is shared or new per view model; this class does not decide.
   */
  private final Provider<LoadCouponFiltersUseCase> loadCouponFiltersProvider;

  private final Provider<SetCheckedFilterUseCase> setCheckedFilterProvider;

  private final Provider<RecoverFiltersInCacheUseCase> recoverFiltersInCacheProvider;

  private final Provider<UncheckEnabledChipsUseCase> uncheckEnabledChipsProvider;

  private final Provider<GetNumberOfCouponsFilteredUseCase> getNumberOfCouponsFilteredProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CampaignFilterViewModel_Factory(
      Provider<LoadCouponFiltersUseCase> loadCouponFiltersProvider,
      Provider<SetCheckedFilterUseCase> setCheckedFilterProvider,
      Provider<RecoverFiltersInCacheUseCase> recoverFiltersInCacheProvider,
      Provider<UncheckEnabledChipsUseCase> uncheckEnabledChipsProvider,
      Provider<GetNumberOfCouponsFilteredUseCase> getNumberOfCouponsFilteredProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Only stores the providers; no dependency is resolved until get() runs.
    this.loadCouponFiltersProvider = loadCouponFiltersProvider;
    this.setCheckedFilterProvider = setCheckedFilterProvider;
    this.recoverFiltersInCacheProvider = recoverFiltersInCacheProvider;
    this.uncheckEnabledChipsProvider = uncheckEnabledChipsProvider;
    this.getNumberOfCouponsFilteredProvider = getNumberOfCouponsFilteredProvider;
    this.getUserProvider = getUserProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CampaignFilterViewModel get() {
    // Resolves all seven providers on every call and caches nothing. The argument order must match
    // newInstance's parameters; because every type differs, a wrong order fails to compile rather
    // than swapping dependencies.
    return newInstance(loadCouponFiltersProvider.get(), setCheckedFilterProvider.get(), recoverFiltersInCacheProvider.get(), uncheckEnabledChipsProvider.get(), getNumberOfCouponsFilteredProvider.get(), getUserProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static wrapper over the constructor with the same parameter order; it adds no checks, so a
   * null provider is stored and fails only when get() calls it.
   */
  public static CampaignFilterViewModel_Factory create(
      Provider<LoadCouponFiltersUseCase> loadCouponFiltersProvider,
      Provider<SetCheckedFilterUseCase> setCheckedFilterProvider,
      Provider<RecoverFiltersInCacheUseCase> recoverFiltersInCacheProvider,
      Provider<UncheckEnabledChipsUseCase> uncheckEnabledChipsProvider,
      Provider<GetNumberOfCouponsFilteredUseCase> getNumberOfCouponsFilteredProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CampaignFilterViewModel_Factory(loadCouponFiltersProvider, setCheckedFilterProvider, recoverFiltersInCacheProvider, uncheckEnabledChipsProvider, getNumberOfCouponsFilteredProvider, getUserProvider, analyticsManagerProvider);
  }

  public static CampaignFilterViewModel newInstance(LoadCouponFiltersUseCase loadCouponFilters,
      SetCheckedFilterUseCase setCheckedFilter,
      RecoverFiltersInCacheUseCase recoverFiltersInCache,
      UncheckEnabledChipsUseCase uncheckEnabledChips,
      GetNumberOfCouponsFilteredUseCase getNumberOfCouponsFiltered, RetrieveUserUseCase getUser,
      AnalyticsManager analyticsManager) {
    // The only place the view model constructor is called, shared by get() and by direct callers.
    // A constructor signature change means updating this method, get() and the provider fields
    // together.
    return new CampaignFilterViewModel(loadCouponFilters, setCheckedFilter, recoverFiltersInCache, uncheckEnabledChips, getNumberOfCouponsFiltered, getUser, analyticsManager);
  }
}
