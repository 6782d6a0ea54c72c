/*
 * Supplies a MyCouponMenuPresenter bound to QrSectionView through ActivityModule. The factory
 * keeps the module plus providers for the generated-coupons use case and preferences. On each get
 * call it resolves both providers and hands the values to a static proxy, which calls the module
 * and fails on null. No instance is remembered between calls, so any sharing has to come from the
 * providers or from whatever wraps this factory.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.usecase.coupons.ObtainGeneratedCouponsUseCase;
import com.torravio.mcdonalds.presentation.modules.main.MyCouponMenuPresenter;
import com.torravio.mcdonalds.presentation.modules.main.qr.QrSectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyCouponMenuQrSectionViewPresenterFactory implements Factory<MyCouponMenuPresenter<QrSectionView>> {
  /**
   * Holds the module that builds the presenter for every get call.
   */
  private final ActivityModule module;

  /**
   * Resolved lazily on each get call, so the dependency exists only when a presenter is actually
   * requested.
   */
  private final Provider<ObtainGeneratedCouponsUseCase> getCouponsGeneratedInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public ActivityModule_ProvideMyCouponMenuQrSectionViewPresenterFactory(
      ActivityModule module,
      Provider<ObtainGeneratedCouponsUseCase> getCouponsGeneratedInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    // No null checks happen here, so a null module or provider only fails later, when get is
    // called.
    this.module = module;
    this.getCouponsGeneratedInteractorProvider = getCouponsGeneratedInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyCouponMenuPresenter<QrSectionView> get() {
    // Values come fresh from the providers on every call, and this method never reuses an earlier
    // presenter.
    return provideMyCouponMenuQrSectionViewPresenter(
        module,
        getCouponsGeneratedInteractorProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static ActivityModule_ProvideMyCouponMenuQrSectionViewPresenterFactory create(
      ActivityModule module,
      Provider<ObtainGeneratedCouponsUseCase> getCouponsGeneratedInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new ActivityModule_ProvideMyCouponMenuQrSectionViewPresenterFactory(
        module, getCouponsGeneratedInteractorProvider, preferencesProvider);
  }

  /** Proxies {@link ActivityModule#provideMyCouponMenuQrSectionViewPresenter(ObtainGeneratedCouponsUseCase, Preferences)}. */
  public static MyCouponMenuPresenter<QrSectionView> provideMyCouponMenuQrSectionViewPresenter(
      ActivityModule instance,
      ObtainGeneratedCouponsUseCase getCouponsGeneratedInteractor,
      Preferences preferences) {
    // Guards against a null return from the module method by throwing a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.provideMyCouponMenuQrSectionViewPresenter(
          getCouponsGeneratedInteractor,
          preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
