/*
 * Supplies the UrlProvider binding from ProvidersModule, which needs four inputs: the country
 * configuration use case, the user and token retrieval use cases, and the preferences handler.
 * get() resolves all four providers and forwards them, with the stored module, to the static
 * provideUrlProvider, which rejects a null result. Nothing is cached, so each get() costs four
 * provider lookups and one module call.
 */
package com.torravio.mcdonaldsbr.di.providers;

import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveTokensUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.torravio.mcdonaldsbr.providers.UrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidersModule_ProvideUrlProviderFactory implements Factory<UrlProvider> {
  private final ProvidersModule module;

  /**
   * Supplies the RetrieveCountryConfigurationUseCase that becomes the module method's first
   * argument.
   */
  private final Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationUseCaseProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider;

  private final Provider<RetrieveTokensUseCase> retrieveTokensUseCaseProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  /**
   * Providers are only stored; none is resolved during construction, so building this factory
   * creates no use case or preferences handler.
   */
  public ProvidersModule_ProvideUrlProviderFactory(ProvidersModule module, Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationUseCaseProvider, Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider, Provider<RetrieveTokensUseCase> retrieveTokensUseCaseProvider, Provider<PreferencesHandler> preferencesHandlerProvider) {
    this.module = module;
    this.retrieveConfigurationUseCaseProvider = retrieveConfigurationUseCaseProvider;
    this.retrieveUserUseCaseProvider = retrieveUserUseCaseProvider;
    this.retrieveTokensUseCaseProvider = retrieveTokensUseCaseProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public UrlProvider get() {
    // Arguments are evaluated left to right, so the configuration use case is obtained first and
    // the preferences handler last; a provider that throws stops the ones after it from being
    // resolved.
    return provideUrlProvider(module, retrieveConfigurationUseCaseProvider.get(), retrieveUserUseCaseProvider.get(), retrieveTokensUseCaseProvider.get(), preferencesHandlerProvider.get());
  }

  public static ProvidersModule_ProvideUrlProviderFactory create(ProvidersModule module, Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationUseCaseProvider, Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider, Provider<RetrieveTokensUseCase> retrieveTokensUseCaseProvider, Provider<PreferencesHandler> preferencesHandlerProvider) {
    return new ProvidersModule_ProvideUrlProviderFactory(module, retrieveConfigurationUseCaseProvider, retrieveUserUseCaseProvider, retrieveTokensUseCaseProvider, preferencesHandlerProvider);
  }

  public static UrlProvider provideUrlProvider(ProvidersModule instance, RetrieveCountryConfigurationUseCase retrieveConfigurationUseCase, RetrieveUserUseCase retrieveUserUseCase, RetrieveTokensUseCase retrieveTokensUseCase, PreferencesHandler preferencesHandler) {
    // Throws NullPointerException when the module returns null, so a missing UrlProvider fails at
    // creation rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlProvider(retrieveConfigurationUseCase, retrieveUserUseCase, retrieveTokensUseCase, preferencesHandler));
  }
}
