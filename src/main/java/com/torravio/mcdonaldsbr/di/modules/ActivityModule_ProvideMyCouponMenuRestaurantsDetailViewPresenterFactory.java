/*
 * Supplies a MyCouponMenuPresenter bound to RestaurantsDetailView, with ActivityModule doing the
 * construction. The providers for the generated-coupons use case and preferences are stored at
 * construction and queried only when get runs. get forwards the resolved values to a static proxy
 * that invokes the module and throws if it returns null. Each get call therefore triggers one
 * module call and one lookup per provider.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.usecase.coupons.ObtainGeneratedCouponsUseCase;
import com.torravio.mcdonalds.presentation.modules.main.MyCouponMenuPresenter;
import com.torravio.mcdonalds.presentation.modules.main.restaurants.detail.RestaurantsDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyCouponMenuRestaurantsDetailViewPresenterFactory implements Factory<MyCouponMenuPresenter<RestaurantsDetailView>> {
  /**
   * Module instance the static proxy calls on every request.
   */
  private final ActivityModule module;

  /**
   * Provider for the use case; it is queried once per get call, in front of the preferences
   * provider.
   */
  private final Provider<ObtainGeneratedCouponsUseCase> getCouponsGeneratedInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Only keeps the arguments, so dependencies are not built until get is invoked.
   */
  public ActivityModule_ProvideMyCouponMenuRestaurantsDetailViewPresenterFactory(
      ActivityModule module,
      Provider<ObtainGeneratedCouponsUseCase> getCouponsGeneratedInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.getCouponsGeneratedInteractorProvider = getCouponsGeneratedInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyCouponMenuPresenter<RestaurantsDetailView> get() {
    // Pulls both dependencies at call time and delegates; nothing here caches the presenter it
    // returns.
    return provideMyCouponMenuRestaurantsDetailViewPresenter(
        module,
        getCouponsGeneratedInteractorProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three arguments.
   */
  public static ActivityModule_ProvideMyCouponMenuRestaurantsDetailViewPresenterFactory create(
      ActivityModule module,
      Provider<ObtainGeneratedCouponsUseCase> getCouponsGeneratedInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new ActivityModule_ProvideMyCouponMenuRestaurantsDetailViewPresenterFactory(
        module, getCouponsGeneratedInteractorProvider, preferencesProvider);
  }

  /** Proxies {@link ActivityModule#provideMyCouponMenuRestaurantsDetailViewPresenter(ObtainGeneratedCouponsUseCase, Preferences)}. */
  public static MyCouponMenuPresenter<RestaurantsDetailView> provideMyCouponMenuRestaurantsDetailViewPresenter(
      ActivityModule instance,
      ObtainGeneratedCouponsUseCase getCouponsGeneratedInteractor,
      Preferences preferences) {
    // Turns a null result from the module into an immediate NullPointerException carrying this
    // message, rather than passing null on to the caller.
    return Preconditions.checkNotNull(
        instance.provideMyCouponMenuRestaurantsDetailViewPresenter(
          getCouponsGeneratedInteractor,
          preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
