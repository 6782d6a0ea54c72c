/*
 * Supplies the InteractorExecution returned by
 * DomainModule.provideGeofenceProviderInteractorExecution, calling the module again on every get()
 * and rejecting null.
 */
package com.torravio.orchextra.di.modules.domain;

import com.torravio.orchextra.control.invoker.InteractorExecution;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

/** A {@link Factory} for {@link InteractorExecution}s. */
public final class DomainModule_ProvideGeofenceProviderInteractorExecutionFactory
    implements Factory<InteractorExecution> {
  private final DomainModule module;

  public DomainModule_ProvideGeofenceProviderInteractorExecutionFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InteractorExecution get() {
    // Nothing is stored between calls; this factory differs from the similarly named geofence
    // execution factory only in the module method it calls.
    return Preconditions.checkNotNull(
        module.provideGeofenceProviderInteractorExecution(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractorExecution> create(DomainModule module) {
    return new DomainModule_ProvideGeofenceProviderInteractorExecutionFactory(module);
  }
}
