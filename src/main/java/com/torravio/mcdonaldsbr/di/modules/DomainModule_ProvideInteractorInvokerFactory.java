/*
 * Supplies an InteractorInvoker by passing an ExecutorService and a LogExceptionHandler, each
 * obtained from its Provider when get() runs, to DomainModule.provideInteractorInvoker. Only
 * references are stored at construction, and create() wraps the constructor.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.domain.invoker.LogExceptionHandler;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class DomainModule_ProvideInteractorInvokerFactory implements Factory<InteractorInvoker> {
  private final DomainModule module;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<LogExceptionHandler> logExceptionHandlerProvider;

  public DomainModule_ProvideInteractorInvokerFactory(
      DomainModule module,
      Provider<ExecutorService> executorProvider,
      Provider<LogExceptionHandler> logExceptionHandlerProvider) {
    // Checked only when assertions are enabled; without them a null provider fails later, inside
    // get().
    assert module != null;
    this.module = module;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert logExceptionHandlerProvider != null;
    this.logExceptionHandlerProvider = logExceptionHandlerProvider;
  }

  @Override
  public InteractorInvoker get() {
    // Each call builds through the module method again, fetching the executor first and the
    // handler second; a null result is turned into a NullPointerException below.
    InteractorInvoker result =
        module.provideInteractorInvoker(executorProvider.get(), logExceptionHandlerProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<InteractorInvoker> create(
      DomainModule module,
      Provider<ExecutorService> executorProvider,
      Provider<LogExceptionHandler> logExceptionHandlerProvider) {
    return new DomainModule_ProvideInteractorInvokerFactory(module, executorProvider, logExceptionHandlerProvider);
  }
}
