/*
 * Supplies the InteractorExecution returned by
 * DomainModule.provideBeaconEventsInteractorExecution; get() calls that method every time and
 * throws if it returns null.
 */
package com.torravio.orchextra.di.modules.domain;

import com.torravio.orchextra.control.invoker.InteractorExecution;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

/** A {@link Factory} for {@link InteractorExecution}s. */
public final class DomainModule_ProvideBeaconEventsInteractorExecutionFactory
    implements Factory<InteractorExecution> {
  private final DomainModule module;

  public DomainModule_ProvideBeaconEventsInteractorExecutionFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InteractorExecution get() {
    // Several factories produce the same InteractorExecution type, and only the module method
    // called here sets this one apart; the result is not stored between calls.
    return Preconditions.checkNotNull(
        module.provideBeaconEventsInteractorExecution(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractorExecution> create(DomainModule module) {
    return new DomainModule_ProvideBeaconEventsInteractorExecutionFactory(module);
  }
}
