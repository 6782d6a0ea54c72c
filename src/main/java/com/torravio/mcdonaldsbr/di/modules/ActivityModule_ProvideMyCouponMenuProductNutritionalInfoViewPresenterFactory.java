/*
 * Supplies a MyCouponMenuPresenter bound to ProductNutritionalInfoView by handing the work to an
 * ActivityModule instance. The constructor or create only stores the module and two providers.
 * Each get call pulls a value from both providers and passes them to the static provide method,
 * which calls the module and rejects a null result. The factory caches nothing, so every get call
 * runs the module method again.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.usecase.coupons.ObtainGeneratedCouponsUseCase;
import com.torravio.mcdonalds.presentation.modules.main.MyCouponMenuPresenter;
import com.torravio.mcdonalds.presentation.modules.main.products.nutritionalinfo.ProductNutritionalInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyCouponMenuProductNutritionalInfoViewPresenterFactory implements Factory<MyCouponMenuPresenter<ProductNutritionalInfoView>> {
  /**
   * Module whose provider method builds the presenter; it is kept for the factory's whole life and
   * passed to the static proxy on every get call.
   */
  private final ActivityModule module;

  /**
   * Read only inside get, not at construction, so the use case is resolved separately for each
   * request.
   */
  private final Provider<ObtainGeneratedCouponsUseCase> getCouponsGeneratedInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Stores references only and requests nothing from the providers, so creating the factory builds
   * no dependencies yet.
   */
  public ActivityModule_ProvideMyCouponMenuProductNutritionalInfoViewPresenterFactory(
      ActivityModule module,
      Provider<ObtainGeneratedCouponsUseCase> getCouponsGeneratedInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.getCouponsGeneratedInteractorProvider = getCouponsGeneratedInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The use case is requested before preferences, because Java evaluates arguments left to right,
   * and this matches the module method's parameter order.
   */
  @Override
  public MyCouponMenuPresenter<ProductNutritionalInfoView> get() {
    return provideMyCouponMenuProductNutritionalInfoViewPresenter(
        module,
        getCouponsGeneratedInteractorProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Static entry point with the same arguments and effect as the constructor.
   */
  public static ActivityModule_ProvideMyCouponMenuProductNutritionalInfoViewPresenterFactory create(
      ActivityModule module,
      Provider<ObtainGeneratedCouponsUseCase> getCouponsGeneratedInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new ActivityModule_ProvideMyCouponMenuProductNutritionalInfoViewPresenterFactory(
        module, getCouponsGeneratedInteractorProvider, preferencesProvider);
  }

  /** Proxies {@link ActivityModule#provideMyCouponMenuProductNutritionalInfoViewPresenter(ObtainGeneratedCouponsUseCase, Preferences)}. */
  public static MyCouponMenuPresenter<ProductNutritionalInfoView> provideMyCouponMenuProductNutritionalInfoViewPresenter(
      ActivityModule instance,
      ObtainGeneratedCouponsUseCase getCouponsGeneratedInteractor,
      Preferences preferences) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive a null presenter.
    return Preconditions.checkNotNull(
        instance.provideMyCouponMenuProductNutritionalInfoViewPresenter(
          getCouponsGeneratedInteractor,
          preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
