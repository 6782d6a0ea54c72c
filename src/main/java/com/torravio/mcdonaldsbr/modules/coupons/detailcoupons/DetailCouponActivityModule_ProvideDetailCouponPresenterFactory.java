/*
 * Builds a DetailCouponPresenter on every get() call. It takes one instance from each of five
 * providers and hands them, in parameter order, to
 * DetailCouponActivityModule.provideDetailCouponPresenter. The module and providers are fixed at
 * construction and never reassigned, so one factory can serve repeated requests. Nothing is cached
 * here, so each get() reaches the module again. A null result from the module becomes an immediate
 * NullPointerException instead of being passed on.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupons;

import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.coupons.detailcoupons.DetailCouponPresenter;

import dagger.internal.Factory;

import es.torravio.zeus.core.coupons.interactors.ObtainCouponSavedInteractor;
import es.torravio.zeus.core.coupons.interactors.ObtainDetailCouponAndSkinInteractor;

import javax.inject.Provider;

public final class DetailCouponActivityModule_ProvideDetailCouponPresenterFactory implements Factory<DetailCouponPresenter> {
  /**
   * Module instance whose provide method does the actual construction; every get() call goes
   * through it.
   */
  private final DetailCouponActivityModule module;

  private final Provider<GenericViewInjector> genericViewInjectorProvider;

  private final Provider<InteractorInvoker> interactorInvokerProvider;

  private final Provider<ObtainDetailCouponAndSkinInteractor> obtainDetailCouponInteractorProvider;

  private final Provider<ObtainCouponSavedInteractor> obtainCouponSavedInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DetailCouponActivityModule_ProvideDetailCouponPresenterFactory(
      DetailCouponActivityModule module,
      Provider<GenericViewInjector> genericViewInjectorProvider,
      Provider<InteractorInvoker> interactorInvokerProvider,
      Provider<ObtainDetailCouponAndSkinInteractor> obtainDetailCouponInteractorProvider,
      Provider<ObtainCouponSavedInteractor> obtainCouponSavedInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {  
    // These assert checks run only when the JVM has assertions enabled. Otherwise a null argument
    // is stored silently and surfaces later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert genericViewInjectorProvider != null;
    this.genericViewInjectorProvider = genericViewInjectorProvider;
    assert interactorInvokerProvider != null;
    this.interactorInvokerProvider = interactorInvokerProvider;
    assert obtainDetailCouponInteractorProvider != null;
    this.obtainDetailCouponInteractorProvider = obtainDetailCouponInteractorProvider;
    assert obtainCouponSavedInteractorProvider != null;
    this.obtainCouponSavedInteractorProvider = obtainCouponSavedInteractorProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override 
  public DetailCouponPresenter get() {  
    // Java evaluates these arguments left to right, so the view injector is resolved first and the
    // analytics manager last. If any provider throws, the module method is never called.
    DetailCouponPresenter provided = module.provideDetailCouponPresenter(genericViewInjectorProvider.get(), interactorInvokerProvider.get(), obtainDetailCouponInteractorProvider.get(), obtainCouponSavedInteractorProvider.get(), analyticsManagerProvider.get());
    // Fails fast with a message naming the broken contract, so a null presenter never reaches the
    // caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static alternative to the constructor that returns the instance typed as
   * Factory<DetailCouponPresenter>, with the same assertion checks.
   */
  public static Factory<DetailCouponPresenter> create(
      DetailCouponActivityModule module,
      Provider<GenericViewInjector> genericViewInjectorProvider,
      Provider<InteractorInvoker> interactorInvokerProvider,
      Provider<ObtainDetailCouponAndSkinInteractor> obtainDetailCouponInteractorProvider,
      Provider<ObtainCouponSavedInteractor> obtainCouponSavedInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {  
    return new DetailCouponActivityModule_ProvideDetailCouponPresenterFactory(module, genericViewInjectorProvider, interactorInvokerProvider, obtainDetailCouponInteractorProvider, obtainCouponSavedInteractorProvider, analyticsManagerProvider);
  }
}
