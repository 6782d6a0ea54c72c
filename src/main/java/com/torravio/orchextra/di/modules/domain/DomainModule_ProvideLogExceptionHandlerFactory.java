/*
 * Supplies a LogExceptionHandler from DomainModule.provideLogExceptionHandler, which receives an
 * OrchextraLogger resolved from orchextraLoggerProvider; every get() does this again and rejects a
 * null handler.
 */
package com.torravio.orchextra.di.modules.domain;

import com.torravio.orchextra.domain.abstractions.device.OrchextraLogger;
import com.torravio.orchextra.domain.invoker.LogExceptionHandler;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

/** A {@link Factory} for {@link LogExceptionHandler}s. */
public final class DomainModule_ProvideLogExceptionHandlerFactory
    implements Factory<LogExceptionHandler> {
  private final DomainModule module;

  private final Provider<OrchextraLogger> orchextraLoggerProvider;

  public DomainModule_ProvideLogExceptionHandlerFactory(
      DomainModule module, Provider<OrchextraLogger> orchextraLoggerProvider) {
    // These asserts check the arguments only when assertions are enabled; with them off, a null
    // logger provider is stored and throws a NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert orchextraLoggerProvider != null;
    this.orchextraLoggerProvider = orchextraLoggerProvider;
  }

  @Override
  public LogExceptionHandler get() {
    // The LogExceptionHandler returned here has the type that
    // DomainModule_ProvideInteractorInvokerFactory takes through its logExceptionHandlerProvider.
    return Preconditions.checkNotNull(
        module.provideLogExceptionHandler(orchextraLoggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogExceptionHandler> create(
      DomainModule module, Provider<OrchextraLogger> orchextraLoggerProvider) {
    return new DomainModule_ProvideLogExceptionHandlerFactory(module, orchextraLoggerProvider);
  }
}
