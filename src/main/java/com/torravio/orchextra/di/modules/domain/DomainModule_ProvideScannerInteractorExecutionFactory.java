/*
 * Supplies the scanner InteractorExecution from the stored DomainModule. create and the
 * constructor build the same factory, and get() returns whatever the module yields after a null
 * check.
 */
package com.torravio.orchextra.di.modules.domain;

import com.torravio.orchextra.control.invoker.InteractorExecution;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

public final class DomainModule_ProvideScannerInteractorExecutionFactory
    implements Factory<InteractorExecution> {
  private final DomainModule module;

  public DomainModule_ProvideScannerInteractorExecutionFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InteractorExecution get() {
    // The module is called again on every get(), since this factory holds no instance of its own.
    return Preconditions.checkNotNull(
        module.provideScannerInteractorExecution(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractorExecution> create(DomainModule module) {
    return new DomainModule_ProvideScannerInteractorExecutionFactory(module);
  }
}
