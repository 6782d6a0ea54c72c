/*
 * Supplies an InitSalesForceMarketingCloudUseCase by passing a SalesforceRepository from its
 * provider to ExternalLibrariesUseCasesModule. The graph calls create once with the module and the
 * provider. Each later get fetches the repository and asks the module for a use case. The static
 * provide method lets that step run without a factory instance.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.data.salesforce.repository.SalesforceRepository;
import com.torravio.usecases.salesforce.InitSalesForceMarketingCloudUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalLibrariesUseCasesModule_ProvideInitSalesForceMarketingCloudUseCaseFactory implements Factory<InitSalesForceMarketingCloudUseCase> {
  private final ExternalLibrariesUseCasesModule module;

  private final Provider<SalesforceRepository> salesForceRepositoryProvider;

  public ExternalLibrariesUseCasesModule_ProvideInitSalesForceMarketingCloudUseCaseFactory(
      ExternalLibrariesUseCasesModule module,
      Provider<SalesforceRepository> salesForceRepositoryProvider) {
    this.module = module;
    this.salesForceRepositoryProvider = salesForceRepositoryProvider;
  }

  @Override
  public InitSalesForceMarketingCloudUseCase get() {
    return provideInitSalesForceMarketingCloudUseCase(module, salesForceRepositoryProvider.get());
  }

  public static ExternalLibrariesUseCasesModule_ProvideInitSalesForceMarketingCloudUseCaseFactory create(
      ExternalLibrariesUseCasesModule module,
      Provider<SalesforceRepository> salesForceRepositoryProvider) {
    return new ExternalLibrariesUseCasesModule_ProvideInitSalesForceMarketingCloudUseCaseFactory(module, salesForceRepositoryProvider);
  }

  public static InitSalesForceMarketingCloudUseCase provideInitSalesForceMarketingCloudUseCase(
      ExternalLibrariesUseCasesModule instance, SalesforceRepository salesForceRepository) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // the use case handed on is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideInitSalesForceMarketingCloudUseCase(salesForceRepository));
  }
}
