/*
 * Produces the ContextProvider by handing an OrchextraLogger from its provider to
 * OrchextraModule.provideContextProvider. The logger is fetched on every get() call, not once at
 * construction.
 */
package com.torravio.orchextra.di.modules;

import com.torravio.ggglib.ContextProvider;
import com.torravio.orchextra.domain.abstractions.device.OrchextraLogger;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class OrchextraModule_ProvideContextProviderFactory
    implements Factory<ContextProvider> {
  private final OrchextraModule module;
  private final Provider<OrchextraLogger> orchextraLoggerProvider;

  public OrchextraModule_ProvideContextProviderFactory(OrchextraModule module,
      Provider<OrchextraLogger> orchextraLoggerProvider) {
    // Both arguments must be non-null; the asserts enforce this only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert orchextraLoggerProvider != null;
    this.orchextraLoggerProvider = orchextraLoggerProvider;
  }

  @Override public ContextProvider get() {
    // The module builds the provider with a logger from the current get(); a null result is
    // rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideContextProvider(orchextraLoggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContextProvider> create(OrchextraModule module,
      Provider<OrchextraLogger> orchextraLoggerProvider) {
    return new OrchextraModule_ProvideContextProviderFactory(module, orchextraLoggerProvider);
  }
}
