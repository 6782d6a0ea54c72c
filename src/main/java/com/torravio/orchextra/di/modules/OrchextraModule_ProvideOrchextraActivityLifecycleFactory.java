/*
 * Builds the OrchextraActivityLifecycle by resolving four dependencies from providers (the running
 * mode, the OrchextraContextProvider, the status events listener and the logger) and passing them
 * to OrchextraModule.provideOrchextraActivityLifecycle. Resolution happens only inside get(), so
 * each call to get() also triggers the dependencies' own factories unless they are scoped. The
 * module decides whether the lifecycle object returned is new or shared.
 */
package com.torravio.orchextra.di.modules;

import com.torravio.orchextra.domain.abstractions.device.OrchextraLogger;
import com.torravio.orchextra.domain.abstractions.lifecycle.AppRunningMode;
import com.torravio.orchextra.domain.abstractions.lifecycle.AppStatusEventsListener;
import com.torravio.orchextra.sdk.application.applifecycle.OrchextraActivityLifecycle;
import com.torravio.orchextra.sdk.application.applifecycle.OrchextraContextProvider;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class OrchextraModule_ProvideOrchextraActivityLifecycleFactory implements Factory<OrchextraActivityLifecycle> {
  private final OrchextraModule module;
  private final Provider<AppRunningMode> appRunningModeProvider;
  /**
   * Despite its generic name, this yields OrchextraContextProvider, which is the module's wrapper
   * produced from a ContextProvider, not the ContextProvider itself.
   */
  private final Provider<OrchextraContextProvider> contextProvider;
  private final Provider<AppStatusEventsListener> appStatusEventsListenerProvider;
  private final Provider<OrchextraLogger> orchextraLoggerProvider;

  public OrchextraModule_ProvideOrchextraActivityLifecycleFactory(
      OrchextraModule module,
      Provider<AppRunningMode> appRunningModeProvider,
      Provider<OrchextraContextProvider> contextProvider,
      Provider<AppStatusEventsListener> appStatusEventsListenerProvider,
      Provider<OrchextraLogger> orchextraLoggerProvider) {
    // All five arguments must be non-null; the asserts enforce this only when assertions are
    // enabled, so a null would otherwise fail later in get().
    assert module != null;
    this.module = module;
    assert appRunningModeProvider != null;
    this.appRunningModeProvider = appRunningModeProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appStatusEventsListenerProvider != null;
    this.appStatusEventsListenerProvider = appStatusEventsListenerProvider;
    assert orchextraLoggerProvider != null;
    this.orchextraLoggerProvider = orchextraLoggerProvider;
  }

  @Override public OrchextraActivityLifecycle get() {
    // Providers are called left to right (mode, context, listener, logger), so a failure in an
    // earlier provider prevents the later ones from being resolved. A null lifecycle from the
    // module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOrchextraActivityLifecycle(appRunningModeProvider.get(), contextProvider.get(), appStatusEventsListenerProvider.get(), orchextraLoggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; it takes the arguments in the same order the constructor
   * stores them.
   */
  public static Factory<OrchextraActivityLifecycle> create(
      OrchextraModule module,
      Provider<AppRunningMode> appRunningModeProvider,
      Provider<OrchextraContextProvider> contextProvider,
      Provider<AppStatusEventsListener> appStatusEventsListenerProvider,
      Provider<OrchextraLogger> orchextraLoggerProvider) {
    return new OrchextraModule_ProvideOrchextraActivityLifecycleFactory(
        module, appRunningModeProvider, contextProvider, appStatusEventsListenerProvider, orchextraLoggerProvider);
  }
}
