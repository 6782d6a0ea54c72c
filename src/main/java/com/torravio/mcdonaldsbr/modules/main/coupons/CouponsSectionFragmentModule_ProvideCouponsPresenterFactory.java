/*
 * Builds the coupons presenter on demand by pulling one instance from each of six providers and
 * handing them to the module's presenter method. The factory is created through create() with the
 * module and the providers and keeps them in final fields. It does nothing until get() is called,
 * and it stores no presenter itself, so each get() runs the module method again.
 */
package com.torravio.mcdonaldsbr.modules.main.coupons;

import com.torravio.mcdonaldsbr.domain.interactors.profile.LogoutInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.user.GetUserInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.coupons.CouponsSectionPresenter;

import dagger.internal.Factory;

import es.torravio.zeus.core.coupons.interactors.ObtainAllCouponsInteractor;

import javax.inject.Provider;

public final class CouponsSectionFragmentModule_ProvideCouponsPresenterFactory
    implements Factory<CouponsSectionPresenter> {
  /**
   * Module instance whose provideCouponsPresenter method does the actual construction; the factory
   * adds only the lookup of arguments and the null check.
   */
  private final CouponsSectionFragmentModule module;
  private final Provider<GenericViewInjector> viewInjectorProvider;
  private final Provider<InteractorInvoker> interactorInvokerProvider;
  private final Provider<ObtainAllCouponsInteractor> getCouponsInteractorProvider;
  private final Provider<GetUserInteractor> getUserInteractorProvider;
  private final Provider<LogoutInteractor> logoutInteractorProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CouponsSectionFragmentModule_ProvideCouponsPresenterFactory(CouponsSectionFragmentModule module,
                                                                    Provider<GenericViewInjector> viewInjectorProvider,
                                                                    Provider<InteractorInvoker> interactorInvokerProvider,
                                                                    Provider<ObtainAllCouponsInteractor> getCouponsInteractorProvider,
                                                                    Provider<GetUserInteractor> getUserInteractorProvider,
                                                                    Provider<LogoutInteractor> logoutInteractorProvider,
                                                                    Provider<AnalyticsManager> analyticsManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null module or
    // provider is stored and fails later, with a NullPointerException, the first time get()
    // dereferences it.
    assert module != null;
    this.module = module;
    assert viewInjectorProvider != null;
    this.viewInjectorProvider = viewInjectorProvider;
    assert interactorInvokerProvider != null;
    this.interactorInvokerProvider = interactorInvokerProvider;
    assert getCouponsInteractorProvider != null;
    this.getCouponsInteractorProvider = getCouponsInteractorProvider;
    assert getUserInteractorProvider != null;
    this.getUserInteractorProvider = getUserInteractorProvider;
    assert logoutInteractorProvider != null;
    this.logoutInteractorProvider = logoutInteractorProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override public CouponsSectionPresenter get() {
    // Each provider is asked in the order of the module method's parameters: view injector,
    // invoker, coupons interactor, user interactor, logout interactor, analytics manager. Each
    // get() call may itself build a new object, depending on that provider.
    CouponsSectionPresenter provided = module.provideCouponsPresenter(viewInjectorProvider.get(),
    interactorInvokerProvider.get(),
    getCouponsInteractorProvider.get(),
    getUserInteractorProvider.get(),
    logoutInteractorProvider.get(),
    analyticsManagerProvider.get());
    // A null result from the module is turned into an immediate exception here instead of being
    // returned to the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor, returned under the Factory interface so
   * callers depend only on that type.
   */
  public static Factory<CouponsSectionPresenter> create(CouponsSectionFragmentModule module,
                                                        Provider<GenericViewInjector> viewInjectorProvider,
                                                        Provider<InteractorInvoker> interactorInvokerProvider,
                                                        Provider<ObtainAllCouponsInteractor> getCouponsInteractorProvider,
                                                        Provider<GetUserInteractor> getUserInteractorProvider,
                                                        Provider<LogoutInteractor> logoutInteractorProvider,
                                                        Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CouponsSectionFragmentModule_ProvideCouponsPresenterFactory(module,
    viewInjectorProvider, interactorInvokerProvider, getCouponsInteractorProvider, getUserInteractorProvider, logoutInteractorProvider, analyticsManagerProvider);
  }
}
