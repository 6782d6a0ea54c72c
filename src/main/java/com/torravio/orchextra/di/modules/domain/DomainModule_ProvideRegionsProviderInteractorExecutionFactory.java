/*
 * Supplies the regions-provider InteractorExecution by calling the matching DomainModule method on
 * every get() and refusing a null result; no instance is cached here.
 */
package com.torravio.orchextra.di.modules.domain;

import com.torravio.orchextra.control.invoker.InteractorExecution;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

public final class DomainModule_ProvideRegionsProviderInteractorExecutionFactory
    implements Factory<InteractorExecution> {
  private final DomainModule module;

  public DomainModule_ProvideRegionsProviderInteractorExecutionFactory(DomainModule module) {
    // This check runs only when the JVM has assertions enabled; otherwise a null module is stored
    // and get() later fails with a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public InteractorExecution get() {
    return Preconditions.checkNotNull(
        module.provideRegionsProviderInteractorExecution(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractorExecution> create(DomainModule module) {
    return new DomainModule_ProvideRegionsProviderInteractorExecutionFactory(module);
  }
}
