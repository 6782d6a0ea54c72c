/*
 * Creates the home presenter on request from five dependencies, each read from its own provider: a
 * view injector, an interactor invoker, the home-data interactor, an action dispatcher and an
 * analytics manager. The factory is obtained through create() and stores the module and the
 * providers. On every get() it asks each provider once and delegates construction to the home
 * module. No presenter is kept here, so any reuse within a section depends on how this factory is
 * wrapped.
 */
package com.torravio.mcdonaldsbr.modules.main.home;

import com.torravio.mcdonaldsbr.domain.interactors.home.GetHomeDataInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.home.HomeSectionPresenter;

import dagger.internal.Factory;

import es.torravio.zeus.core.actions.ActionDispatcher;

import javax.inject.Provider;

public final class HomeSectionFragmentModule_ProvideHomeSectionPresenterFactory
    implements Factory<HomeSectionPresenter> {
  /**
   * Module whose presenter method does the construction; this class only gathers arguments for it.
   */
  private final HomeSectionFragmentModule module;
  private final Provider<GenericViewInjector> viewInjectorProvider;
  private final Provider<InteractorInvoker> interactorInvokerProvider;
  private final Provider<GetHomeDataInteractor> getHomeDataInteractorProvider;
  /**
   * Provider of the action dispatcher; the field name follows the module method's parameter name,
   * actionManager.
   */
  private final Provider<ActionDispatcher> actionManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HomeSectionFragmentModule_ProvideHomeSectionPresenterFactory(HomeSectionFragmentModule module,
                                                                    Provider<GenericViewInjector> viewInjectorProvider,
                                                                    Provider<InteractorInvoker> interactorInvokerProvider,
                                                                    Provider<GetHomeDataInteractor> getHomeDataInteractorProvider,
                                                                    Provider<ActionDispatcher> actionManagerProvider,
                                                                    Provider<AnalyticsManager> analyticsManagerProvider) {
    // Null checks that run only with assertions enabled; when they are disabled, a null provider
    // is accepted and breaks the first get() call.
    assert module != null;
    this.module = module;
    assert viewInjectorProvider != null;
    this.viewInjectorProvider = viewInjectorProvider;
    assert interactorInvokerProvider != null;
    this.interactorInvokerProvider = interactorInvokerProvider;
    assert getHomeDataInteractorProvider != null;
    this.getHomeDataInteractorProvider = getHomeDataInteractorProvider;
    assert actionManagerProvider != null;
    this.actionManagerProvider = actionManagerProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override public HomeSectionPresenter get() {
    // Providers are read in the module method's parameter order, and each may build or reuse its
    // object according to its own binding.
    HomeSectionPresenter provided = module.provideHomeSectionPresenter(viewInjectorProvider.get(),
    interactorInvokerProvider.get(),
    getHomeDataInteractorProvider.get(),
    actionManagerProvider.get(),
    analyticsManagerProvider.get());
    // A null presenter is rejected here so callers never get one back.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory matching the constructor's arguments, exposing the result only as a Factory.
   */
  public static Factory<HomeSectionPresenter> create(HomeSectionFragmentModule module,
                                                     Provider<GenericViewInjector> viewInjectorProvider,
                                                     Provider<InteractorInvoker> interactorInvokerProvider,
                                                     Provider<GetHomeDataInteractor> getHomeDataInteractorProvider,
                                                     Provider<ActionDispatcher> actionManagerProvider,
                                                     Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeSectionFragmentModule_ProvideHomeSectionPresenterFactory(module,
    viewInjectorProvider, interactorInvokerProvider, getHomeDataInteractorProvider, actionManagerProvider, analyticsManagerProvider);
  }
}
