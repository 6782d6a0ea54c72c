/*
 * Produces a MyCouponMenuPresenter for DetailCouponView on Dagger's request. It keeps
 * ActivityModule plus providers for ObtainGeneratedCouponsUseCase and Preferences. On get() it
 * reads one value from each provider and asks the module for the presenter, throwing if the module
 * returns null.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.usecase.coupons.ObtainGeneratedCouponsUseCase;
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCouponView;
import com.torravio.mcdonalds.presentation.modules.main.MyCouponMenuPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyCouponMenuDetailCouponViewPresenterFactory
    implements Factory<MyCouponMenuPresenter<DetailCouponView>> {

  /**
   * Module instance whose provide method builds the presenter; every get() call uses this same
   * instance.
   */
  private final ActivityModule module;
  private final Provider<ObtainGeneratedCouponsUseCase>
      getCouponsGeneratedInteractorProvider;
  private final Provider<Preferences> preferencesProvider;

  public ActivityModule_ProvideMyCouponMenuDetailCouponViewPresenterFactory(
      ActivityModule module,
      Provider<ObtainGeneratedCouponsUseCase>
          getCouponsGeneratedInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.getCouponsGeneratedInteractorProvider = getCouponsGeneratedInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyCouponMenuPresenter<DetailCouponView> get() {
    // Provider values are fetched at call time, so any scoping is decided by the providers, not
    // here.
    return provideMyCouponMenuDetailCouponViewPresenter(
        module,
        getCouponsGeneratedInteractorProvider.get(),
        preferencesProvider.get());
  }

  public static ActivityModule_ProvideMyCouponMenuDetailCouponViewPresenterFactory create(
      ActivityModule module,
      Provider<ObtainGeneratedCouponsUseCase>
          getCouponsGeneratedInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new ActivityModule_ProvideMyCouponMenuDetailCouponViewPresenterFactory(
        module, getCouponsGeneratedInteractorProvider, preferencesProvider);
  }

  /**
   * Can be called without a factory instance, given a module and already resolved dependencies. It
   * throws a NullPointerException with the given message when the module yields null.
   */
  public static MyCouponMenuPresenter<DetailCouponView>
  provideMyCouponMenuDetailCouponViewPresenter(
      ActivityModule instance,
      ObtainGeneratedCouponsUseCase ogcuc,
          Preferences preferences) {
    return Preconditions.checkNotNull(
        instance.provideMyCouponMenuDetailCouponViewPresenter(ogcuc, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
