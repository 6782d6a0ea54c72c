package com.torravio.mcdonaldsbr.modules.coupons;

import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.MyCouponMenuPresenter;

import dagger.internal.Factory;

import es.torravio.zeus.core.coupons.interactors.ObtainGeneratedCouponsInteractor;

import javax.inject.Provider;

/**
 * Builds a MyCouponMenuPresenter by calling
 * MyCouponMenuActivityModule.provideMyCouponMenuPresenter with four dependencies, each taken from
 * its own Provider. Every get() asks all four providers again, so a new presenter is constructed
 * per call, and the interactor provider may in turn build a service and repository. The module and
 * providers are fixed in the constructor and never change afterwards, so one factory instance can
 * be called repeatedly. A null from the module is rejected so that callers never receive a null
 * presenter.
 */
public final class MyCouponMenuActivityModule_ProvideMyCouponMenuPresenterFactory
  implements Factory<MyCouponMenuPresenter> {
  /**
   * Holds the module whose provider method does the actual construction; each of the four Provider
   * fields below supplies one argument.
   */
  private final MyCouponMenuActivityModule module;
  private final Provider<GenericViewInjector> genericViewInjectorProvider;
  private final Provider<InteractorInvoker> interactorInvokerProvider;
  private final Provider<ObtainGeneratedCouponsInteractor> getCouponsGeneratedInteractorProvider;
  private final Provider<Preferences> preferencesProvider;

  public MyCouponMenuActivityModule_ProvideMyCouponMenuPresenterFactory(
    MyCouponMenuActivityModule module,
    Provider<GenericViewInjector> genericViewInjectorProvider,
    Provider<InteractorInvoker> interactorInvokerProvider,
    Provider<ObtainGeneratedCouponsInteractor> getCouponsGeneratedInteractorProvider,
    Provider<Preferences> preferencesProvider) {
    // Every assertion is active only with -ea; otherwise a null argument is accepted here and
    // shows up as a NullPointerException when get() first calls that provider.
    assert module != null;
    this.module = module;
    assert genericViewInjectorProvider != null;
    this.genericViewInjectorProvider = genericViewInjectorProvider;
    assert interactorInvokerProvider != null;
    this.interactorInvokerProvider = interactorInvokerProvider;
    assert getCouponsGeneratedInteractorProvider != null;
    this.getCouponsGeneratedInteractorProvider = getCouponsGeneratedInteractorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyCouponMenuPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in this fixed order on
    // every get(): view injector, invoker, interactor, then preferences. If one of them throws,
    // the later ones are not called and no presenter is built.
    MyCouponMenuPresenter provided =
      module.provideMyCouponMenuPresenter(
        genericViewInjectorProvider.get(),
        interactorInvokerProvider.get(),
        getCouponsGeneratedInteractorProvider.get(),
        preferencesProvider.get());
    // The provider method is not @Nullable, so a null result fails fast here with a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut that passes all five arguments unchanged to the constructor, whose assertions
   * are the only null checks.
   */
  public static Factory<MyCouponMenuPresenter> create(
    MyCouponMenuActivityModule module,
    Provider<GenericViewInjector> genericViewInjectorProvider,
    Provider<InteractorInvoker> interactorInvokerProvider,
    Provider<ObtainGeneratedCouponsInteractor> getCouponsGeneratedInteractorProvider,
    Provider<Preferences> preferencesProvider) {
    return new MyCouponMenuActivityModule_ProvideMyCouponMenuPresenterFactory(module,
      genericViewInjectorProvider, interactorInvokerProvider,
      getCouponsGeneratedInteractorProvider, preferencesProvider);
  }
}
