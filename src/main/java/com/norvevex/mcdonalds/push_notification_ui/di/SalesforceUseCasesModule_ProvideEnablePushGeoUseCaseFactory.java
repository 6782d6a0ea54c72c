/*
 * Dagger factory for EnablePushesGeoUseCase: get() resolves a SalesforceRepository and the static
 * provideEnablePushGeoUseCase passes it to SalesforceUseCasesModule. A null result from the module
 * makes the call throw instead of returning.
 */
package com.norvevex.mcdonalds.push_notification_ui.di;

import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository;
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.EnablePushesGeoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() repeats the repository lookup and the module call, so the result is not shared unless
 * the factory is wrapped.
 */
public final class SalesforceUseCasesModule_ProvideEnablePushGeoUseCaseFactory implements Factory<EnablePushesGeoUseCase> {
  private final SalesforceUseCasesModule module;

  private final Provider<SalesforceRepository> salesforceRepositoryProvider;

  public SalesforceUseCasesModule_ProvideEnablePushGeoUseCaseFactory(SalesforceUseCasesModule module, Provider<SalesforceRepository> salesforceRepositoryProvider) {
    this.module = module;
    this.salesforceRepositoryProvider = salesforceRepositoryProvider;
  }

  @Override
  public EnablePushesGeoUseCase get() {
    return provideEnablePushGeoUseCase(module, salesforceRepositoryProvider.get());
  }

  public static SalesforceUseCasesModule_ProvideEnablePushGeoUseCaseFactory create(SalesforceUseCasesModule module, Provider<SalesforceRepository> salesforceRepositoryProvider) {
    return new SalesforceUseCasesModule_ProvideEnablePushGeoUseCaseFactory(module, salesforceRepositoryProvider);
  }

  /**
   * The method name and the returned type differ; both are used here as the module declares them.
   */
  public static EnablePushesGeoUseCase provideEnablePushGeoUseCase(SalesforceUseCasesModule instance, SalesforceRepository salesforceRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnablePushGeoUseCase(salesforceRepository));
  }
}
