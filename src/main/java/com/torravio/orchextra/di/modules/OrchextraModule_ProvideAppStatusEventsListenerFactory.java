/*
 * Builds an AppStatusEventsListener from a ForegroundTasksManager, an OrchextraStatusAccessor and
 * an OrchextraLogger by passing them to OrchextraModule.provideAppStatusEventsListener. It holds
 * providers rather than instances, so the dependencies are resolved only when get() runs. The
 * module decides whether each result is new or shared.
 */
package com.torravio.orchextra.di.modules;

import com.torravio.orchextra.domain.abstractions.device.OrchextraLogger;
import com.torravio.orchextra.domain.abstractions.foreground.ForegroundTasksManager;
import com.torravio.orchextra.domain.abstractions.initialization.OrchextraStatusAccessor;
import com.torravio.orchextra.domain.abstractions.lifecycle.AppStatusEventsListener;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class OrchextraModule_ProvideAppStatusEventsListenerFactory
    implements Factory<AppStatusEventsListener> {
  /**
   * Module whose provide method does the real construction; this class only gathers the arguments
   * and forwards them.
   */
  private final OrchextraModule module;
  private final Provider<ForegroundTasksManager> foregroundTasksManagerProvider;
  private final Provider<OrchextraStatusAccessor> orchextraStatusAccessorProvider;
  private final Provider<OrchextraLogger> orchextraLoggerProvider;

  public OrchextraModule_ProvideAppStatusEventsListenerFactory(OrchextraModule module,
      Provider<ForegroundTasksManager> foregroundTasksManagerProvider,
      Provider<OrchextraStatusAccessor> orchextraStatusAccessorProvider,
      Provider<OrchextraLogger> orchextraLoggerProvider) {
    // Callers must pass a non-null module and non-null providers. The asserts check this only when
    // assertions are enabled; otherwise a null shows up later as an exception inside get().
    assert module != null;
    this.module = module;
    assert foregroundTasksManagerProvider != null;
    this.foregroundTasksManagerProvider = foregroundTasksManagerProvider;
    assert orchextraStatusAccessorProvider != null;
    this.orchextraStatusAccessorProvider = orchextraStatusAccessorProvider;
    assert orchextraLoggerProvider != null;
    this.orchextraLoggerProvider = orchextraLoggerProvider;
  }

  @Override public AppStatusEventsListener get() {
    // Arguments are fetched in parameter order: tasks manager, then status accessor, then logger.
    // A null listener from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAppStatusEventsListener(foregroundTasksManagerProvider.get(),
            orchextraStatusAccessorProvider.get(), orchextraLoggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor that returns the instance typed as Factory, with the same
   * non-null requirements.
   */
  public static Factory<AppStatusEventsListener> create(OrchextraModule module,
      Provider<ForegroundTasksManager> foregroundTasksManagerProvider,
      Provider<OrchextraStatusAccessor> orchextraStatusAccessorProvider,
      Provider<OrchextraLogger> orchextraLoggerProvider) {
    return new OrchextraModule_ProvideAppStatusEventsListenerFactory(module,
        foregroundTasksManagerProvider, orchextraStatusAccessorProvider,
        orchextraLoggerProvider);
  }
}
