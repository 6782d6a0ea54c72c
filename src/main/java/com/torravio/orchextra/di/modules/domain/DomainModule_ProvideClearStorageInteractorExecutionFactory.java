/*
 * Supplies the InteractorExecution returned by
 * DomainModule.provideClearStorageInteractorExecution, calling the module again on every get() and
 * rejecting null.
 */
package com.torravio.orchextra.di.modules.domain;

import com.torravio.orchextra.control.invoker.InteractorExecution;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

/** A {@link Factory} for {@link InteractorExecution}s. */
public final class DomainModule_ProvideClearStorageInteractorExecutionFactory
    implements Factory<InteractorExecution> {
  private final DomainModule module;

  public DomainModule_ProvideClearStorageInteractorExecutionFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InteractorExecution get() {
    // This factory shares the InteractorExecution type with the other execution factories, so a
    // caller must pick this class, not another, to get what this module method returns.
    return Preconditions.checkNotNull(
        module.provideClearStorageInteractorExecution(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractorExecution> create(DomainModule module) {
    return new DomainModule_ProvideClearStorageInteractorExecutionFactory(module);
  }
}
