/*
 * Builds the AuthenticationService from four dependencies: the authentication data provider,
 * device details, session and validator. Each comes from its own provider and is passed to
 * DomainServicesModule.provideAuthService. The providers are read only inside get(), and the
 * result is null-checked. Nothing is cached, so each get() asks every provider again and calls the
 * module once more.
 */
package com.torravio.orchextra.di.modules.domain;

import com.torravio.orchextra.domain.Validator;
import com.torravio.orchextra.domain.abstractions.device.DeviceDetailsProvider;
import com.torravio.orchextra.domain.dataprovider.AuthenticationDataProvider;
import com.torravio.orchextra.domain.model.entities.authentication.Session;
import com.torravio.orchextra.domain.services.auth.AuthenticationService;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class DomainServicesModule_ProvideAuthServiceFactory
    implements Factory<AuthenticationService> {
  private final DomainServicesModule module;

  private final Provider<AuthenticationDataProvider> authDataProvider;

  private final Provider<DeviceDetailsProvider> deviceDetailsProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Validator> validatorProvider;

  /**
   * Each assert guards one argument, but only when JVM assertions are enabled; otherwise a null
   * provider is stored, and the NullPointerException comes from calling get() on it inside get().
   */
  public DomainServicesModule_ProvideAuthServiceFactory(
      DomainServicesModule module,
      Provider<AuthenticationDataProvider> authDataProvider,
      Provider<DeviceDetailsProvider> deviceDetailsProvider,
      Provider<Session> sessionProvider,
      Provider<Validator> validatorProvider) {
    assert module != null;
    this.module = module;
    assert authDataProvider != null;
    this.authDataProvider = authDataProvider;
    assert deviceDetailsProvider != null;
    this.deviceDetailsProvider = deviceDetailsProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert validatorProvider != null;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public AuthenticationService get() {
    // Arguments are evaluated left to right, so the auth data provider is asked first and the
    // validator last. An exception from any provider stops the call before provideAuthService
    // runs.
    return Preconditions.checkNotNull(
        module.provideAuthService(
            authDataProvider.get(),
            deviceDetailsProvider.get(),
            sessionProvider.get(),
            validatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationService> create(
      DomainServicesModule module,
      Provider<AuthenticationDataProvider> authDataProvider,
      Provider<DeviceDetailsProvider> deviceDetailsProvider,
      Provider<Session> sessionProvider,
      Provider<Validator> validatorProvider) {
    return new DomainServicesModule_ProvideAuthServiceFactory(
        module, authDataProvider, deviceDetailsProvider, sessionProvider, validatorProvider);
  }
}
