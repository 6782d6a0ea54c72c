/*
 * Dagger factory that yields SendSalesforceBlockedPushesUseCase from
 * SalesforceUseCasesModule.provideSendBlockedPushes, given a SalesforceRepository. The repository
 * is fetched at get() time, and the static method throws if the module returns null.
 */
package com.norvevex.mcdonalds.push_notification_ui.di;

import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository;
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.SendSalesforceBlockedPushesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No state beyond the module and one provider; every get() asks the module for the use case again.
 */
public final class SalesforceUseCasesModule_ProvideSendBlockedPushesFactory implements Factory<SendSalesforceBlockedPushesUseCase> {
  private final SalesforceUseCasesModule module;

  private final Provider<SalesforceRepository> salesforceRepositoryProvider;

  public SalesforceUseCasesModule_ProvideSendBlockedPushesFactory(SalesforceUseCasesModule module, Provider<SalesforceRepository> salesforceRepositoryProvider) {
    this.module = module;
    this.salesforceRepositoryProvider = salesforceRepositoryProvider;
  }

  @Override
  public SendSalesforceBlockedPushesUseCase get() {
    return provideSendBlockedPushes(module, salesforceRepositoryProvider.get());
  }

  public static SalesforceUseCasesModule_ProvideSendBlockedPushesFactory create(SalesforceUseCasesModule module, Provider<SalesforceRepository> salesforceRepositoryProvider) {
    return new SalesforceUseCasesModule_ProvideSendBlockedPushesFactory(module, salesforceRepositoryProvider);
  }

  /**
   * The single place the module is called, whether through get() or directly with a repository.
   */
  public static SendSalesforceBlockedPushesUseCase provideSendBlockedPushes(SalesforceUseCasesModule instance, SalesforceRepository salesforceRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSendBlockedPushes(salesforceRepository));
  }
}
