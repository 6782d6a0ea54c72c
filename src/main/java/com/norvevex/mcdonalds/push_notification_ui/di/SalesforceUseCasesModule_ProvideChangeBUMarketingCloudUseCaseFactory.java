/*
 * Dagger factory that supplies ChangeBUMarketingCloudUseCase by passing a SalesforceRepository to
 * SalesforceUseCasesModule.provideChangeBUMarketingCloudUseCase. The repository is resolved lazily
 * at each get(), and the static method then calls the module and rejects a null result with a
 * thrown exception.
 */
package com.norvevex.mcdonalds.push_notification_ui.di;

import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository;
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.ChangeBUMarketingCloudUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Nothing is cached here: every get() calls the module again, and reuse of one instance is up to
 * whatever wraps this factory.
 */
public final class SalesforceUseCasesModule_ProvideChangeBUMarketingCloudUseCaseFactory implements Factory<ChangeBUMarketingCloudUseCase> {
  private final SalesforceUseCasesModule module;

  private final Provider<SalesforceRepository> salesforceRepositoryProvider;

  public SalesforceUseCasesModule_ProvideChangeBUMarketingCloudUseCaseFactory(SalesforceUseCasesModule module, Provider<SalesforceRepository> salesforceRepositoryProvider) {
    this.module = module;
    this.salesforceRepositoryProvider = salesforceRepositoryProvider;
  }

  @Override
  public ChangeBUMarketingCloudUseCase get() {
    return provideChangeBUMarketingCloudUseCase(module, salesforceRepositoryProvider.get());
  }

  public static SalesforceUseCasesModule_ProvideChangeBUMarketingCloudUseCaseFactory create(SalesforceUseCasesModule module, Provider<SalesforceRepository> salesforceRepositoryProvider) {
    return new SalesforceUseCasesModule_ProvideChangeBUMarketingCloudUseCaseFactory(module, salesforceRepositoryProvider);
  }

  /**
   * Usable without a factory instance when the repository is already at hand; get() goes through
   * it too.
   */
  public static ChangeBUMarketingCloudUseCase provideChangeBUMarketingCloudUseCase(SalesforceUseCasesModule instance, SalesforceRepository salesforceRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideChangeBUMarketingCloudUseCase(salesforceRepository));
  }
}
