/*
 * Adapts the module's presenter method to a Provider: the static create builds a factory holding
 * the module and three dependency providers, and each get pulls fresh values from them and calls
 * the module.
 */
package com.torravio.mcdonaldsbr.modules.main.qr;

import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.qr.QrSectionPresenter;

import dagger.internal.Factory;

import es.torravio.zeus.core.actions.ActionExecutor;

import javax.inject.Provider;

public final class QrSectionFragmentModule_ProvideQrSectionPresenterFactory
    implements Factory<QrSectionPresenter> {
  private final QrSectionFragmentModule module;
  private final Provider<GenericViewInjector> genericViewInjectorProvider;
  private final Provider<ActionExecutor> actionExecutorProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public QrSectionFragmentModule_ProvideQrSectionPresenterFactory(QrSectionFragmentModule module,
      Provider<GenericViewInjector> genericViewInjectorProvider,
      Provider<ActionExecutor> actionExecutorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // These assert checks run only when JVM assertions are enabled; otherwise a null argument is
    // stored and surfaces later as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert genericViewInjectorProvider != null;
    this.genericViewInjectorProvider = genericViewInjectorProvider;
    assert actionExecutorProvider != null;
    this.actionExecutorProvider = actionExecutorProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Nothing is cached here: every call asks each provider again and builds a new presenter, so any
   * reuse must come from a wrapper such as ScopedProvider.
   */
  @Override public QrSectionPresenter get() {
    QrSectionPresenter provided =
        module.provideQrSectionPresenter(genericViewInjectorProvider.get(),
            actionExecutorProvider.get(), analyticsManagerProvider.get());
    // A null from the module is rejected here, so callers of get never receive null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<QrSectionPresenter> create(QrSectionFragmentModule module,
      Provider<GenericViewInjector> genericViewInjectorProvider,
      Provider<ActionExecutor> actionExecutorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new QrSectionFragmentModule_ProvideQrSectionPresenterFactory(module,
        genericViewInjectorProvider, actionExecutorProvider, analyticsManagerProvider);
  }
}
