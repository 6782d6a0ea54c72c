/*
 * Supplies MyCouponMenuPresenter instances by delegating to
 * MainModule.provideMyCouponMenuPresenter. The constructor only stores the module and four
 * providers, so nothing is resolved at construction time. Each get() pulls a view injector, an
 * interactor invoker, the generated-coupons interactor and preferences from their providers,
 * passes them to the module and rejects a null result. The static create method builds the factory
 * without naming the concrete class.
 */
package com.torravio.mcdonaldsbr.modules.main;

import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.MyCouponMenuPresenter;

import dagger.internal.Factory;

import es.torravio.zeus.core.coupons.interactors.ObtainGeneratedCouponsInteractor;

import javax.inject.Provider;

public final class MainModule_ProvideMyCouponMenuPresenterFactory implements Factory<MyCouponMenuPresenter> {
  /**
   * The module instance whose provide method does the actual construction; this factory keeps no
   * presenter between calls.
   */
  private final MainModule module;

  private final Provider<GenericViewInjector> viewInjectorProvider;

  private final Provider<InteractorInvoker> interactorInvokerProvider;

  private final Provider<ObtainGeneratedCouponsInteractor> getCouponsGeneratedInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public MainModule_ProvideMyCouponMenuPresenterFactory(
      MainModule module,
      Provider<GenericViewInjector> viewInjectorProvider,
      Provider<InteractorInvoker> interactorInvokerProvider,
      Provider<ObtainGeneratedCouponsInteractor> getCouponsGeneratedInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert viewInjectorProvider != null;
    this.viewInjectorProvider = viewInjectorProvider;
    assert interactorInvokerProvider != null;
    this.interactorInvokerProvider = interactorInvokerProvider;
    assert getCouponsGeneratedInteractorProvider != null;
    this.getCouponsGeneratedInteractorProvider = getCouponsGeneratedInteractorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyCouponMenuPresenter get() {
    // All four providers are queried on every call, in argument order, so each get() asks them for
    // their dependencies again.
    MyCouponMenuPresenter provided =
        module.provideMyCouponMenuPresenter(
            viewInjectorProvider.get(),
            interactorInvokerProvider.get(),
            getCouponsGeneratedInteractorProvider.get(),
            preferencesProvider.get());
    // The module method is not marked @Nullable, so a null return becomes an immediate failure
    // instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyCouponMenuPresenter> create(
      MainModule module,
      Provider<GenericViewInjector> viewInjectorProvider,
      Provider<InteractorInvoker> interactorInvokerProvider,
      Provider<ObtainGeneratedCouponsInteractor> getCouponsGeneratedInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new MainModule_ProvideMyCouponMenuPresenterFactory(module, viewInjectorProvider, interactorInvokerProvider, getCouponsGeneratedInteractorProvider, preferencesProvider);
  }
}
