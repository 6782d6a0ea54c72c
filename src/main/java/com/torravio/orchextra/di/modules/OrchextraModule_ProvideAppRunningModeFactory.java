/*
 * Supplies AppRunningMode by calling OrchextraModule.provideAppRunningMode on every get() and
 * refusing a null result.
 */
package com.torravio.orchextra.di.modules;

import com.torravio.orchextra.domain.abstractions.lifecycle.AppRunningMode;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

public final class OrchextraModule_ProvideAppRunningModeFactory implements Factory<AppRunningMode> {

  private final OrchextraModule module;

  public OrchextraModule_ProvideAppRunningModeFactory(OrchextraModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public AppRunningMode get() {
    // Each call asks the module again, so any caching depends on how this factory is wrapped. A
    // null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideAppRunningMode(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppRunningMode> create(OrchextraModule module) {
    return new OrchextraModule_ProvideAppRunningModeFactory(module);
  }
}
