/*
 * Supplies a MyCouponMenuPresenter typed to ComboDetailView by handing an
 * ObtainGeneratedCouponsUseCase and Preferences to ActivityModule. get() resolves both providers
 * and passes the values through the static provide method, which rejects a null result. The module
 * and the two providers are fixed at construction and make up the only state.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.usecase.coupons.ObtainGeneratedCouponsUseCase;
import com.torravio.mcdonalds.presentation.modules.main.MyCouponMenuPresenter;
import com.torravio.mcdonalds.presentation.modules.main.products.detail.ComboDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyCouponMenuComboDetailViewPresenterFactory
    implements Factory<MyCouponMenuPresenter<ComboDetailView>> {

  private final ActivityModule module;
  /**
   * Provider for the coupon use case. It is queried rather than stored, so each get() receives
   * whatever the provider returns at that moment.
   */
  private final Provider<ObtainGeneratedCouponsUseCase>
      getCouponsGeneratedInteractorProvider;
  private final Provider<Preferences> preferencesProvider;

  public ActivityModule_ProvideMyCouponMenuComboDetailViewPresenterFactory(
      ActivityModule module,
      Provider<ObtainGeneratedCouponsUseCase>
          getCouponsGeneratedInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.getCouponsGeneratedInteractorProvider = getCouponsGeneratedInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyCouponMenuPresenter<ComboDetailView> get() {
    // The use case is resolved before Preferences, in argument order. The module method runs anew
    // on each call, so this factory caches no presenter.
    return provideMyCouponMenuComboDetailViewPresenter(
        module,
        getCouponsGeneratedInteractorProvider.get(),
        preferencesProvider.get());
  }

  public static ActivityModule_ProvideMyCouponMenuComboDetailViewPresenterFactory create(
      ActivityModule module,
      Provider<ObtainGeneratedCouponsUseCase>
          getCouponsGeneratedInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new ActivityModule_ProvideMyCouponMenuComboDetailViewPresenterFactory(
        module, getCouponsGeneratedInteractorProvider, preferencesProvider);
  }

  public static MyCouponMenuPresenter<ComboDetailView>
  provideMyCouponMenuComboDetailViewPresenter(
      ActivityModule instance,
      ObtainGeneratedCouponsUseCase ogcuc,
          Preferences preferences) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of returning.
    return Preconditions.checkNotNull(
        instance.provideMyCouponMenuComboDetailViewPresenter(ogcuc, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
