/*
 * Supplies an InteractorInvoker by passing DomainModule.provideInteractorInvoker an
 * ExecutorService and a LogExceptionHandler, each resolved from a Provider. These input types
 * match what the executor factory and the log-exception-handler factory produce. Each get() call
 * resolves both providers and calls the module again, and it rejects a null invoker.
 */
package com.torravio.orchextra.di.modules.domain;

import com.torravio.orchextra.control.invoker.InteractorInvoker;
import com.torravio.orchextra.domain.invoker.LogExceptionHandler;

import java.util.concurrent.ExecutorService;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

/** A {@link Factory} for {@link InteractorInvoker}s. */
public final class DomainModule_ProvideInteractorInvokerFactory
    implements Factory<InteractorInvoker> {
  private final DomainModule module;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<LogExceptionHandler> logExceptionHandlerProvider;

  public DomainModule_ProvideInteractorInvokerFactory(
      DomainModule module,
      Provider<ExecutorService> executorProvider,
      Provider<LogExceptionHandler> logExceptionHandlerProvider) {
    assert module != null;
    this.module = module;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert logExceptionHandlerProvider != null;
    this.logExceptionHandlerProvider = logExceptionHandlerProvider;
  }

  @Override
  public InteractorInvoker get() {
    // The executor is resolved first and the handler second, by left-to-right argument evaluation;
    // if the module returns a null invoker, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideInteractorInvoker(executorProvider.get(), logExceptionHandlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractorInvoker> create(
      DomainModule module,
      Provider<ExecutorService> executorProvider,
      Provider<LogExceptionHandler> logExceptionHandlerProvider) {
    return new DomainModule_ProvideInteractorInvokerFactory(
        module, executorProvider, logExceptionHandlerProvider);
  }
}
