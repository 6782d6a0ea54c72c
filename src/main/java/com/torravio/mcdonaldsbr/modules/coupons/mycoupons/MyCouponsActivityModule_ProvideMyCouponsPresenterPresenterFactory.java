/*
 * Assembles a MyCouponsPresenter on every get() call from five dependencies: a view injector, an
 * interactor invoker, the generated-coupons fetch interactor, the delete interactor and an
 * analytics manager. Each is pulled from its provider in that order and passed to
 * MyCouponsActivityModule.provideMyCouponsPresenterPresenter, which calls the presenter
 * constructor. The factory holds only final references and caches nothing. A null presenter from
 * the module becomes a NullPointerException.
 */
package com.torravio.mcdonaldsbr.modules.coupons.mycoupons;

import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.coupons.mycoupons.MyCouponsPresenter;

import dagger.internal.Factory;

import es.torravio.zeus.core.coupons.interactors.DeleteCouponInteractor;
import es.torravio.zeus.core.coupons.interactors.ObtainGeneratedCouponsAndSkinInteractor;

import javax.inject.Provider;

public final class MyCouponsActivityModule_ProvideMyCouponsPresenterPresenterFactory implements Factory<MyCouponsPresenter> {
  /**
   * Module whose provide method performs the construction; it is held for the factory's whole
   * lifetime.
   */
  private final MyCouponsActivityModule module;

  private final Provider<GenericViewInjector> genericViewInjectorProvider;

  private final Provider<InteractorInvoker> interactorInvokerProvider;

  /**
   * Supplies the interactor that fetches generated coupons; its declared type is the AndSkin
   * variant even though the field name omits that part.
   */
  private final Provider<ObtainGeneratedCouponsAndSkinInteractor> obtainGeneratedCouponsInteractorProvider;

  private final Provider<DeleteCouponInteractor> deleteCouponInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MyCouponsActivityModule_ProvideMyCouponsPresenterPresenterFactory(
      MyCouponsActivityModule module,
      Provider<GenericViewInjector> genericViewInjectorProvider,
      Provider<InteractorInvoker> interactorInvokerProvider,
      Provider<ObtainGeneratedCouponsAndSkinInteractor> obtainGeneratedCouponsInteractorProvider,
      Provider<DeleteCouponInteractor> deleteCouponInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {  
    // Assertions run only when enabled at JVM start, so in normal runs a null provider is accepted
    // here and fails on the first get().
    assert module != null;
    this.module = module;
    assert genericViewInjectorProvider != null;
    this.genericViewInjectorProvider = genericViewInjectorProvider;
    assert interactorInvokerProvider != null;
    this.interactorInvokerProvider = interactorInvokerProvider;
    assert obtainGeneratedCouponsInteractorProvider != null;
    this.obtainGeneratedCouponsInteractorProvider = obtainGeneratedCouponsInteractorProvider;
    assert deleteCouponInteractorProvider != null;
    this.deleteCouponInteractorProvider = deleteCouponInteractorProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override 
  public MyCouponsPresenter get() {  
    // Arguments resolve left to right, so an exception from any provider stops the chain before
    // the module is reached.
    MyCouponsPresenter provided = module.provideMyCouponsPresenterPresenter(genericViewInjectorProvider.get(), interactorInvokerProvider.get(), obtainGeneratedCouponsInteractorProvider.get(), deleteCouponInteractorProvider.get(), analyticsManagerProvider.get());
    // Rejects a null presenter at its source, so the failure points at this binding rather than at
    // a later use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same six arguments in the same
   * order.
   */
  public static Factory<MyCouponsPresenter> create(
      MyCouponsActivityModule module,
      Provider<GenericViewInjector> genericViewInjectorProvider,
      Provider<InteractorInvoker> interactorInvokerProvider,
      Provider<ObtainGeneratedCouponsAndSkinInteractor> obtainGeneratedCouponsInteractorProvider,
      Provider<DeleteCouponInteractor> deleteCouponInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {  
    return new MyCouponsActivityModule_ProvideMyCouponsPresenterPresenterFactory(module, genericViewInjectorProvider, interactorInvokerProvider, obtainGeneratedCouponsInteractorProvider, deleteCouponInteractorProvider, analyticsManagerProvider);
  }
}
