/*
 * Supplies the InteractorExecution returned by DomainModule.provideConfigInteractorExecution,
 * calling the module again on every get() and rejecting null.
 */
package com.torravio.orchextra.di.modules.domain;

import com.torravio.orchextra.control.invoker.InteractorExecution;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

/** A {@link Factory} for {@link InteractorExecution}s. */
public final class DomainModule_ProvideConfigInteractorExecutionFactory
    implements Factory<InteractorExecution> {
  private final DomainModule module;

  public DomainModule_ProvideConfigInteractorExecutionFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InteractorExecution get() {
    // This factory shares its result type with the other execution factories; only the module
    // method called here determines which execution a caller receives.
    return Preconditions.checkNotNull(
        module.provideConfigInteractorExecution(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractorExecution> create(DomainModule module) {
    return new DomainModule_ProvideConfigInteractorExecutionFactory(module);
  }
}
