/*
 * Dagger factory building InitSalesForceMarketingCloudUseCase from two dependencies, a
 * ConfigurationRepository and a SalesforceRepository. get() resolves both providers and hands them
 * to the static provideInitSalesForceMarketingCloudUseCase, which calls SalesforceUseCasesModule
 * and throws if it returns null. Argument order follows the module method: configuration first,
 * Salesforce repository second.
 */
package com.norvevex.mcdonalds.push_notification_ui.di;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository;
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.InitSalesForceMarketingCloudUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesforceUseCasesModule_ProvideInitSalesForceMarketingCloudUseCaseFactory implements Factory<InitSalesForceMarketingCloudUseCase> {
  private final SalesforceUseCasesModule module;

  /**
   * Read only inside get(), each time a use case is built.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<SalesforceRepository> salesForceRepositoryProvider;

  public SalesforceUseCasesModule_ProvideInitSalesForceMarketingCloudUseCaseFactory(SalesforceUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<SalesforceRepository> salesForceRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.salesForceRepositoryProvider = salesForceRepositoryProvider;
  }

  @Override
  public InitSalesForceMarketingCloudUseCase get() {
    // Both providers are resolved before the module is called, so a failure in either one stops
    // the use case from being created.
    return provideInitSalesForceMarketingCloudUseCase(module, configurationRepositoryProvider.get(), salesForceRepositoryProvider.get());
  }

  public static SalesforceUseCasesModule_ProvideInitSalesForceMarketingCloudUseCaseFactory create(SalesforceUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<SalesforceRepository> salesForceRepositoryProvider) {
    return new SalesforceUseCasesModule_ProvideInitSalesForceMarketingCloudUseCaseFactory(module, configurationRepositoryProvider, salesForceRepositoryProvider);
  }

  /**
   * The one place the module method is invoked; each call may produce a separate use case.
   */
  public static InitSalesForceMarketingCloudUseCase provideInitSalesForceMarketingCloudUseCase(SalesforceUseCasesModule instance, ConfigurationRepository configurationRepository, SalesforceRepository salesForceRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitSalesForceMarketingCloudUseCase(configurationRepository, salesForceRepository));
  }
}
