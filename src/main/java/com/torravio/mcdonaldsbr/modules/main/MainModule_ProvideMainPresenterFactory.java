/*
 * Supplies MainPresenter by resolving six collaborators from their providers and passing them, in
 * declaration order, to MainModule.provideMainPresenter. Construction stores the module and the
 * providers without resolving anything. Each get() resolves all six again and calls the module, so
 * reuse of the presenter or its parts depends on the providers and on any scoping applied around
 * this factory. A null result is rejected with NullPointerException.
 */
package com.torravio.mcdonaldsbr.modules.main;

import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.interactors.configuration.RetrieveConfigurationFromServerInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.user.GetUserInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.MainPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_ProvideMainPresenterFactory
    implements Factory<MainPresenter> {
  private final MainModule module;

  private final Provider<GenericViewInjector> viewInjectorProvider;

  private final Provider<InteractorInvoker> interactorInvokerProvider;

  /**
   * Provider of RetrieveConfigurationFromServerInteractor, passed as the third argument of
   * provideMainPresenter.
   */
  private final Provider<RetrieveConfigurationFromServerInteractor>
      retriveConfigurationFromDatabaseInteractorProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Each provider is checked by an assert, which runs only when the JVM enables assertions;
   * otherwise nulls are stored and fail on the first get().
   */
  public MainModule_ProvideMainPresenterFactory(
      MainModule module,
      Provider<GenericViewInjector> viewInjectorProvider,
      Provider<InteractorInvoker> interactorInvokerProvider,
      Provider<RetrieveConfigurationFromServerInteractor>
          retriveConfigurationFromDatabaseInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Preferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert viewInjectorProvider != null;
    this.viewInjectorProvider = viewInjectorProvider;
    assert interactorInvokerProvider != null;
    this.interactorInvokerProvider = interactorInvokerProvider;
    assert retriveConfigurationFromDatabaseInteractorProvider != null;
    this.retriveConfigurationFromDatabaseInteractorProvider =
        retriveConfigurationFromDatabaseInteractorProvider;
    assert getUserInteractorProvider != null;
    this.getUserInteractorProvider = getUserInteractorProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public MainPresenter get() {
    // Resolution order is view injector, invoker, configuration interactor, user interactor,
    // analytics, then preferences. If the configuration interactor comes from
    // MainModule_ProvideGetConfigurationInteractorFactory, resolving it also pulls its repository,
    // connection helper, preferences and version string, so a failure in any of those surfaces
    // here.
    MainPresenter provided = module.provideMainPresenter(viewInjectorProvider.get(), interactorInvokerProvider.get(), retriveConfigurationFromDatabaseInteractorProvider.get(), getUserInteractorProvider.get(), analyticsManagerProvider.get(), preferencesProvider.get());
    // A null presenter from the module is treated as a configuration error and stopped here rather
    // than injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MainPresenter> create(
      MainModule module,
      Provider<GenericViewInjector> viewInjectorProvider,
      Provider<InteractorInvoker> interactorInvokerProvider,
      Provider<RetrieveConfigurationFromServerInteractor>
          retriveConfigurationFromDatabaseInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new MainModule_ProvideMainPresenterFactory(module, viewInjectorProvider, interactorInvokerProvider, retriveConfigurationFromDatabaseInteractorProvider, getUserInteractorProvider, analyticsManagerProvider, preferencesProvider);
  }
}
