/*
 * Supplies the OrchextraLogger from OrchextraModule.provideOrchextraLogger and refuses null. It
 * takes no dependencies, and the context provider, status listener and lifecycle factories rely on
 * its output.
 */
package com.torravio.orchextra.di.modules;

import com.torravio.orchextra.domain.abstractions.device.OrchextraLogger;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

public final class OrchextraModule_ProvideOrchextraLoggerFactory implements Factory<OrchextraLogger> {
  private final OrchextraModule module;

  public OrchextraModule_ProvideOrchextraLoggerFactory(OrchextraModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public OrchextraLogger get() {
    // Each get() asks the module again; whether callers share one logger depends on the module or
    // on the scope that wraps this factory.
    return Preconditions.checkNotNull(
        module.provideOrchextraLogger(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrchextraLogger> create(OrchextraModule module) {
    return new OrchextraModule_ProvideOrchextraLoggerFactory(module);
  }
}
