/*
 * Supplies the CustomSchemeReceiverContainer from
 * OrchextraModule.provideCustomSchemeReceiverContainer. Each get() calls the module again, so the
 * module decides whether callers share one container.
 */
package com.torravio.orchextra.di.modules;

import com.torravio.orchextra.domain.interactors.actions.CustomSchemeReceiverContainer;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

public final class OrchextraModule_ProvideCustomSchemeReceiverContainerFactory
    implements Factory<CustomSchemeReceiverContainer> {
  private final OrchextraModule module;

  public OrchextraModule_ProvideCustomSchemeReceiverContainerFactory(OrchextraModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public CustomSchemeReceiverContainer get() {
    // A null container from the module fails here with NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNull(
        module.provideCustomSchemeReceiverContainer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomSchemeReceiverContainer> create(OrchextraModule module) {
    return new OrchextraModule_ProvideCustomSchemeReceiverContainerFactory(module);
  }
}
