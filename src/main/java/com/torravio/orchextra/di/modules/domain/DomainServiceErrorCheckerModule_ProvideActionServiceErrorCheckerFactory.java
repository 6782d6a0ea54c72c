/*
 * Builds the actions ServiceErrorChecker by pulling an AuthenticationService from its provider and
 * passing it to DomainServiceErrorCheckerModule.provideActionServiceErrorChecker on each get().
 * The provider is read when get() runs, not at construction, so it is asked again for every call.
 */
package com.torravio.orchextra.di.modules.domain;

import com.torravio.orchextra.domain.interactors.error.ServiceErrorChecker;
import com.torravio.orchextra.domain.services.auth.AuthenticationService;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class DomainServiceErrorCheckerModule_ProvideActionServiceErrorCheckerFactory
    implements Factory<ServiceErrorChecker> {
  private final DomainServiceErrorCheckerModule module;

  /**
   * This provider is consulted inside get() rather than in the constructor, so building this
   * factory does not yet request an AuthenticationService.
   */
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public DomainServiceErrorCheckerModule_ProvideActionServiceErrorCheckerFactory(
      DomainServiceErrorCheckerModule module,
      Provider<AuthenticationService> authenticationServiceProvider) {
    assert module != null;
    this.module = module;
    assert authenticationServiceProvider != null;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public ServiceErrorChecker get() {
    // A null checker from the module raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideActionServiceErrorChecker(authenticationServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceErrorChecker> create(
      DomainServiceErrorCheckerModule module,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new DomainServiceErrorCheckerModule_ProvideActionServiceErrorCheckerFactory(
        module, authenticationServiceProvider);
  }
}
