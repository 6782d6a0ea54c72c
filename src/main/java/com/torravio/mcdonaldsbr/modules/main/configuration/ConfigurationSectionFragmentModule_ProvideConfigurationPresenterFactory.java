/*
 * Builds ConfigurationPresenter for the configuration section by delegating to
 * ConfigurationSectionFragmentModule.provideConfigurationPresenter. The constructor only records
 * the module and seven providers. Resolution happens in get(), which asks each provider in turn
 * for the view injector, the interactor invoker, the get-user, save-user, configuration and logout
 * interactors, and the analytics manager, then passes them positionally to the module. Because the
 * module method uses new and the factory holds no presenter between calls, every get() yields a
 * separate presenter.
 */
package com.torravio.mcdonaldsbr.modules.main.configuration;

import com.torravio.mcdonaldsbr.domain.interactors.profile.LogoutInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.register.GetConfigurationInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.user.GetUserInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.user.SaveUserInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.configuration.ConfigurationPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationSectionFragmentModule_ProvideConfigurationPresenterFactory implements Factory<ConfigurationPresenter> {
  private final ConfigurationSectionFragmentModule module;

  private final Provider<GenericViewInjector> genericViewInjectorProvider;

  private final Provider<InteractorInvoker> interactorInvokerProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<SaveUserInteractor> saveUserInteractorProvider;

  /**
   * Supplies the interactor built from ConfigCountriesRepository, not from ConfigRepository.
   */
  private final Provider<GetConfigurationInteractor> configurationInteractorProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ConfigurationSectionFragmentModule_ProvideConfigurationPresenterFactory(
      ConfigurationSectionFragmentModule module,
      Provider<GenericViewInjector> genericViewInjectorProvider,
      Provider<InteractorInvoker> interactorInvokerProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<SaveUserInteractor> saveUserInteractorProvider,
      Provider<GetConfigurationInteractor> configurationInteractorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Each assert comes before its assignment, so with -ea enabled, construction stops at the
    // first null argument before that field is set.
    assert module != null;
    this.module = module;
    assert genericViewInjectorProvider != null;
    this.genericViewInjectorProvider = genericViewInjectorProvider;
    assert interactorInvokerProvider != null;
    this.interactorInvokerProvider = interactorInvokerProvider;
    assert getUserInteractorProvider != null;
    this.getUserInteractorProvider = getUserInteractorProvider;
    assert saveUserInteractorProvider != null;
    this.saveUserInteractorProvider = saveUserInteractorProvider;
    assert configurationInteractorProvider != null;
    this.configurationInteractorProvider = configurationInteractorProvider;
    assert logoutInteractorProvider != null;
    this.logoutInteractorProvider = logoutInteractorProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ConfigurationPresenter get() {
    // Arguments are evaluated left to right, so the providers are called in field order; if one
    // throws, the later providers are not called and no presenter is built.
    ConfigurationPresenter provided =
        module.provideConfigurationPresenter(
            genericViewInjectorProvider.get(),
            interactorInvokerProvider.get(),
            getUserInteractorProvider.get(),
            saveUserInteractorProvider.get(),
            configurationInteractorProvider.get(),
            logoutInteractorProvider.get(),
            analyticsManagerProvider.get());
    // A null from the module becomes a NullPointerException here, at creation time, instead of
    // appearing later when the presenter is first used.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConfigurationPresenter> create(
      ConfigurationSectionFragmentModule module,
      Provider<GenericViewInjector> genericViewInjectorProvider,
      Provider<InteractorInvoker> interactorInvokerProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<SaveUserInteractor> saveUserInteractorProvider,
      Provider<GetConfigurationInteractor> configurationInteractorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Forwards its eight arguments unchanged to the constructor, so the same assert checks apply.
    return new ConfigurationSectionFragmentModule_ProvideConfigurationPresenterFactory(module, genericViewInjectorProvider, interactorInvokerProvider, getUserInteractorProvider, saveUserInteractorProvider, configurationInteractorProvider, logoutInteractorProvider, analyticsManagerProvider);
  }
}
