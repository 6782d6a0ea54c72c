/*
 * Binds the SalesforceOpener interface for injection: get() obtains a SalesforceOpenerImpl from
 * its provider and passes it to SalesforceModule.provideSalesforceOpener, whose result is what
 * this factory hands out as the SalesforceOpener. The implementation is resolved only on get(),
 * not when the factory is created.
 */
package com.norvevex.mcdonalds.survey_ui.di.salesforce;

import com.norvevex.mcdonalds.survey_ui.services.salesforce.SalesforceOpener;
import com.norvevex.mcdonalds.survey_ui.services.salesforce.SalesforceOpenerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SalesforceModule.provideSalesforceOpener.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesforceModule_ProvideSalesforceOpenerFactory implements Factory<SalesforceOpener> {
  private final SalesforceModule module;

  private final Provider<SalesforceOpenerImpl> implProvider;

  public SalesforceModule_ProvideSalesforceOpenerFactory(SalesforceModule module, Provider<SalesforceOpenerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SalesforceOpener get() {
    return provideSalesforceOpener(module, implProvider.get());
  }

  public static SalesforceModule_ProvideSalesforceOpenerFactory create(SalesforceModule module, Provider<SalesforceOpenerImpl> implProvider) {
    return new SalesforceModule_ProvideSalesforceOpenerFactory(module, implProvider);
  }

  public static SalesforceOpener provideSalesforceOpener(SalesforceModule instance, SalesforceOpenerImpl impl) {
    // The module's return is checked for null, so a module that returns null fails here with a
    // NullPointerException rather than handing out a null opener.
    return Preconditions.checkNotNullFromProvides(instance.provideSalesforceOpener(impl));
  }
}
