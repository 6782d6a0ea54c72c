/*
 * Supplies a Validator that DomainModule.provideCrmValidator builds from an ErrorLogger resolved
 * from its Provider. Each get() resolves the logger and calls the module again, and throws if the
 * validator is null.
 */
package com.torravio.orchextra.di.modules.domain;

import com.torravio.orchextra.domain.Validator;
import com.torravio.orchextra.domain.abstractions.error.ErrorLogger;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

/** A {@link Factory} for crm related {@link Validator}s. */
public final class DomainModule_ProvideCrmValidatorFactory implements Factory<Validator> {
  private final DomainModule module;

  private final Provider<ErrorLogger> errorLoggerProvider;

  public DomainModule_ProvideCrmValidatorFactory(
      DomainModule module, Provider<ErrorLogger> errorLoggerProvider) {
    // These asserts guard the arguments only when assertions are enabled; otherwise a null
    // errorLoggerProvider is stored and throws a NullPointerException at get().
    assert module != null;
    this.module = module;
    assert errorLoggerProvider != null;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public Validator get() {
    // The logger is resolved before the module call, so if the logger provider throws, the module
    // method is never reached.
    return Preconditions.checkNotNull(
        module.provideCrmValidator(errorLoggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Validator> create(
      DomainModule module, Provider<ErrorLogger> errorLoggerProvider) {
    return new DomainModule_ProvideCrmValidatorFactory(module, errorLoggerProvider);
  }
}
