/*
 * Dagger factory supplying SendSalesforcePushOptin: get() resolves a SalesforceRepository and
 * hands it to SalesforceUseCasesModule.providesSendSalesforcePushOptin through the static method,
 * which throws on a null result.
 */
package com.norvevex.mcdonalds.push_notification_ui.di;

import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository;
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.SendSalesforcePushOptin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only the module and the repository provider; no instance is kept between get() calls.
 */
public final class SalesforceUseCasesModule_ProvidesSendSalesforcePushOptinFactory implements Factory<SendSalesforcePushOptin> {
  private final SalesforceUseCasesModule module;

  private final Provider<SalesforceRepository> salesforceRepositoryProvider;

  public SalesforceUseCasesModule_ProvidesSendSalesforcePushOptinFactory(SalesforceUseCasesModule module, Provider<SalesforceRepository> salesforceRepositoryProvider) {
    this.module = module;
    this.salesforceRepositoryProvider = salesforceRepositoryProvider;
  }

  @Override
  public SendSalesforcePushOptin get() {
    return providesSendSalesforcePushOptin(module, salesforceRepositoryProvider.get());
  }

  public static SalesforceUseCasesModule_ProvidesSendSalesforcePushOptinFactory create(SalesforceUseCasesModule module, Provider<SalesforceRepository> salesforceRepositoryProvider) {
    return new SalesforceUseCasesModule_ProvidesSendSalesforcePushOptinFactory(module, salesforceRepositoryProvider);
  }

  /**
   * Callable with a ready repository, skipping the provider; get() uses the same path.
   */
  public static SendSalesforcePushOptin providesSendSalesforcePushOptin(SalesforceUseCasesModule instance, SalesforceRepository salesforceRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSendSalesforcePushOptin(salesforceRepository));
  }
}
