package com.torravio.mcdonaldsbr.modules.coupons;

import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.MyCouponMenuPresenter;

import dagger.internal.Factory;

import es.torravio.zeus.core.coupons.interactors.ObtainGeneratedCouponsInteractor;

import javax.inject.Provider;

/**
 * Builds a MyCouponMenuPresenter through MyCouponMenuFragmentModule.provideMyCouponMenuPresenter,
 * feeding it four dependencies taken from separate Providers. Each get() asks all four providers
 * again, so every call constructs a new presenter, and the interactor provider may itself build a
 * service and repository. The module and providers are set once in the constructor and never
 * reassigned, so the factory can be called repeatedly. A null result from the module is rejected,
 * so callers never get a null presenter.
 */
public final class MyCouponMenuFragmentModule_ProvideMyCouponMenuPresenterFactory
  implements Factory<MyCouponMenuPresenter> {
  /**
   * The module does the actual construction; the four Provider fields below each supply one of its
   * arguments.
   */
  private final MyCouponMenuFragmentModule module;
  private final Provider<GenericViewInjector> genericViewInjectorProvider;
  private final Provider<InteractorInvoker> interactorInvokerProvider;
  private final Provider<ObtainGeneratedCouponsInteractor> getCouponsGeneratedInteractorProvider;
  private final Provider<Preferences> preferencesProvider;

  public MyCouponMenuFragmentModule_ProvideMyCouponMenuPresenterFactory(
    MyCouponMenuFragmentModule module,
    Provider<GenericViewInjector> genericViewInjectorProvider,
    Provider<InteractorInvoker> interactorInvokerProvider,
    Provider<ObtainGeneratedCouponsInteractor> getCouponsGeneratedInteractorProvider,
    Provider<Preferences> preferencesProvider) {
    // All assertions here take effect only under -ea; with them off, a null argument is stored and
    // later surfaces as a NullPointerException inside get().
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
    // Arguments are evaluated left to right, so on each get() the providers run in this order:
    // view injector, invoker, interactor, then preferences. If an earlier one throws, the later
    // providers are skipped and no presenter is built.
    MyCouponMenuPresenter provided =
      module.provideMyCouponMenuPresenter(
        genericViewInjectorProvider.get(),
        interactorInvokerProvider.get(),
        getCouponsGeneratedInteractorProvider.get(),
        preferencesProvider.get());
    // The provider method is not @Nullable, so a null presenter fails fast here with a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut that hands all five arguments unchanged to the constructor, whose assertions
   * are the only null checks.
   */
  public static Factory<MyCouponMenuPresenter> create(
    MyCouponMenuFragmentModule module,
    Provider<GenericViewInjector> genericViewInjectorProvider,
    Provider<InteractorInvoker> interactorInvokerProvider,
    Provider<ObtainGeneratedCouponsInteractor> getCouponsGeneratedInteractorProvider,
    Provider<Preferences> preferencesProvider) {
    return new MyCouponMenuFragmentModule_ProvideMyCouponMenuPresenterFactory(module,
      genericViewInjectorProvider, interactorInvokerProvider,
      getCouponsGeneratedInteractorProvider, preferencesProvider);
  }
}
