/*
 * Wraps the base ContextProvider into an OrchextraContextProvider by passing it to
 * OrchextraModule.provideOrchextraContextProvider on every get(). Its output feeds the activity
 * lifecycle factory's context provider argument.
 */
package com.torravio.orchextra.di.modules;

import com.torravio.ggglib.ContextProvider;
import com.torravio.orchextra.sdk.application.applifecycle.OrchextraContextProvider;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class OrchextraModule_ProvideOrchextraContextProviderFactory implements Factory<OrchextraContextProvider> {
  private final OrchextraModule module;
  /**
   * Supplies the base ContextProvider, which OrchextraModule_ProvideContextProviderFactory
   * produces; it is resolved at each get() call.
   */
  private final Provider<ContextProvider> contextProvider;

  public OrchextraModule_ProvideOrchextraContextProviderFactory(
      OrchextraModule module,
      Provider<ContextProvider> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public OrchextraContextProvider get() {
    // The base provider is fetched before the module wraps it; a null wrapper throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOrchextraContextProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrchextraContextProvider> create(
      OrchextraModule module,
      Provider<ContextProvider> contextProvider) {
    return new OrchextraModule_ProvideOrchextraContextProviderFactory(module, contextProvider);
  }
}
