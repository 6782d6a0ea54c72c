/*
 * Supplies a MyCouponMenuPresenter bound to RestaurantsSearchView, built by ActivityModule from
 * the generated-coupons use case and preferences. Construction stores the module and both
 * providers without resolving them. Each get call resolves them in parameter order and routes
 * through a static proxy that calls the module and fails on a null return. The factory has no
 * memory of earlier results.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.usecase.coupons.ObtainGeneratedCouponsUseCase;
import com.torravio.mcdonalds.presentation.modules.main.MyCouponMenuPresenter;
import com.torravio.mcdonalds.presentation.modules.main.restaurants.search.RestaurantsSearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyCouponMenuRestaurantsSearchViewPresenterFactory implements Factory<MyCouponMenuPresenter<RestaurantsSearchView>> {
  /**
   * Receiver for the module call made by the static proxy on each request.
   */
  private final ActivityModule module;

  /**
   * Queried per get call, so each presenter is built with whatever the provider yields at that
   * moment.
   */
  private final Provider<ObtainGeneratedCouponsUseCase> getCouponsGeneratedInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Stores its arguments as they are, with no validation, so problems show up only when get is
   * called.
   */
  public ActivityModule_ProvideMyCouponMenuRestaurantsSearchViewPresenterFactory(
      ActivityModule module,
      Provider<ObtainGeneratedCouponsUseCase> getCouponsGeneratedInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.getCouponsGeneratedInteractorProvider = getCouponsGeneratedInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyCouponMenuPresenter<RestaurantsSearchView> get() {
    // One call here means one module invocation and one lookup from each provider.
    return provideMyCouponMenuRestaurantsSearchViewPresenter(
        module,
        getCouponsGeneratedInteractorProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Static factory method equivalent to the constructor.
   */
  public static ActivityModule_ProvideMyCouponMenuRestaurantsSearchViewPresenterFactory create(
      ActivityModule module,
      Provider<ObtainGeneratedCouponsUseCase> getCouponsGeneratedInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new ActivityModule_ProvideMyCouponMenuRestaurantsSearchViewPresenterFactory(
        module, getCouponsGeneratedInteractorProvider, preferencesProvider);
  }

  /** Proxies {@link ActivityModule#provideMyCouponMenuRestaurantsSearchViewPresenter(ObtainGeneratedCouponsUseCase, Preferences)}. */
  public static MyCouponMenuPresenter<RestaurantsSearchView> provideMyCouponMenuRestaurantsSearchViewPresenter(
      ActivityModule instance,
      ObtainGeneratedCouponsUseCase getCouponsGeneratedInteractor,
      Preferences preferences) {
    // Wraps the module result in checkNotNull, so a null return becomes a NullPointerException
    // with this message instead of a null presenter.
    return Preconditions.checkNotNull(
        instance.provideMyCouponMenuRestaurantsSearchViewPresenter(
          getCouponsGeneratedInteractor,
          preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
