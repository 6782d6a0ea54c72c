/*
 * Supplies a MyCouponMenuPresenter bound to RestaurantsHomeView by calling ActivityModule with a
 * generated-coupons use case and preferences. The module and both providers are stored up front.
 * Each get call resolves the providers, then the static proxy calls the module and checks the
 * result for null. No result is kept, so repeated get calls run the module method repeatedly.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.usecase.coupons.ObtainGeneratedCouponsUseCase;
import com.torravio.mcdonalds.presentation.modules.main.MyCouponMenuPresenter;
import com.torravio.mcdonalds.presentation.modules.main.restaurants.RestaurantsHomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyCouponMenuRestaurantsHomeViewPresenterFactory implements Factory<MyCouponMenuPresenter<RestaurantsHomeView>> {
  /**
   * Module that performs construction; it is passed to the proxy as the receiver for the module
   * call.
   */
  private final ActivityModule module;

  /**
   * Consulted only inside get, once per request.
   */
  private final Provider<ObtainGeneratedCouponsUseCase> getCouponsGeneratedInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Assigns fields only, so the providers are untouched until the first get call.
   */
  public ActivityModule_ProvideMyCouponMenuRestaurantsHomeViewPresenterFactory(
      ActivityModule module,
      Provider<ObtainGeneratedCouponsUseCase> getCouponsGeneratedInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.getCouponsGeneratedInteractorProvider = getCouponsGeneratedInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyCouponMenuPresenter<RestaurantsHomeView> get() {
    // Evaluates the use case provider first and the preferences provider second, then delegates to
    // the static proxy.
    return provideMyCouponMenuRestaurantsHomeViewPresenter(
        module,
        getCouponsGeneratedInteractorProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Gives the same factory the constructor would.
   */
  public static ActivityModule_ProvideMyCouponMenuRestaurantsHomeViewPresenterFactory create(
      ActivityModule module,
      Provider<ObtainGeneratedCouponsUseCase> getCouponsGeneratedInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new ActivityModule_ProvideMyCouponMenuRestaurantsHomeViewPresenterFactory(
        module, getCouponsGeneratedInteractorProvider, preferencesProvider);
  }

  /** Proxies {@link ActivityModule#provideMyCouponMenuRestaurantsHomeViewPresenter(ObtainGeneratedCouponsUseCase, Preferences)}. */
  public static MyCouponMenuPresenter<RestaurantsHomeView> provideMyCouponMenuRestaurantsHomeViewPresenter(
      ActivityModule instance,
      ObtainGeneratedCouponsUseCase getCouponsGeneratedInteractor,
      Preferences preferences) {
    // A null from the module method is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideMyCouponMenuRestaurantsHomeViewPresenter(
          getCouponsGeneratedInteractor,
          preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
