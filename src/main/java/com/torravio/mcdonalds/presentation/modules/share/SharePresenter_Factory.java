/*
 * Builds SharePresenter objects from two providers, one for RetrieveConfigurationUseCase and one
 * for Preferences. The graph calls create once to store both providers and then calls get whenever
 * it needs a presenter. newInstance lets callers that already hold both dependencies skip the
 * providers.
 */
package com.torravio.mcdonalds.presentation.modules.share;

import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase;
import com.torravio.mcdonalds.core.settings.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePresenter_Factory implements Factory<SharePresenter> {
  private final Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  public SharePresenter_Factory(Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider, Provider<Preferences> preferencesProvider) {
    this.retrieveConfigurationUseCaseProvider = retrieveConfigurationUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SharePresenter get() {
    // Each call asks both providers again and constructs a new presenter, so no presenter is
    // cached here.
    return newInstance(retrieveConfigurationUseCaseProvider.get(), preferencesProvider.get());
  }

  public static SharePresenter_Factory create(Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider, Provider<Preferences> preferencesProvider) {
    return new SharePresenter_Factory(retrieveConfigurationUseCaseProvider, preferencesProvider);
  }

  public static SharePresenter newInstance(RetrieveConfigurationUseCase retrieveConfigurationUseCase, Preferences preferences) {
    return new SharePresenter(retrieveConfigurationUseCase, preferences);
  }
}
