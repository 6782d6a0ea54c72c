/*
 * Supplies the InteractorExecution returned by DomainModule.provideGeofenceInteractorExecution,
 * calling the module again on every get() and rejecting null.
 */
package com.torravio.orchextra.di.modules.domain;

import com.torravio.orchextra.control.invoker.InteractorExecution;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

/** A {@link Factory} for {@link InteractorExecution}s. */
public final class DomainModule_ProvideGeofenceInteractorExecutionFactory
    implements Factory<InteractorExecution> {
  private final DomainModule module;

  public DomainModule_ProvideGeofenceInteractorExecutionFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InteractorExecution get() {
    // This factory has the same result type as the other execution factories, including the
    // geofence provider one; only the module method called here tells them apart.
    return Preconditions.checkNotNull(
        module.provideGeofenceInteractorExecution(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractorExecution> create(DomainModule module) {
    return new DomainModule_ProvideGeofenceInteractorExecutionFactory(module);
  }
}
