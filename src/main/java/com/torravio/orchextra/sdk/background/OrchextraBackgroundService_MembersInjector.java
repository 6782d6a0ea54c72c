/*
 * Fills the dependency fields of an OrchextraBackgroundService from providers stored at
 * construction. A caller builds the injector once, by create or the constructor. Each
 * injectMembers call then pulls one value from each of the four providers and writes it straight
 * into the matching field. The static inject methods set one field from a given provider without
 * an injector object. The only state kept is the four final provider references.
 */
package com.torravio.orchextra.sdk.background;

import com.torravio.orchextra.domain.abstractions.background.BackgroundTasksManager;
import com.torravio.orchextra.domain.abstractions.device.OrchextraLogger;
import com.torravio.orchextra.domain.abstractions.initialization.OrchextraStatusAccessor;
import com.torravio.orchextra.sdk.application.applifecycle.OrchextraActivityLifecycle;

import orchextra.dagger.MembersInjector;
import orchextra.javax.inject.Provider;

public final class OrchextraBackgroundService_MembersInjector
    implements MembersInjector<OrchextraBackgroundService> {
  /**
   * Providers are kept rather than values, so each injectMembers call queries them afresh.
   */
  private final Provider<BackgroundTasksManager> backgroundTasksManagerProvider;
  private final Provider<OrchextraActivityLifecycle> orchextraActivityLifecycleProvider;
  private final Provider<OrchextraStatusAccessor> orchextraStatusAccessorProvider;
  private final Provider<OrchextraLogger> orchextraLoggerProvider;

  public OrchextraBackgroundService_MembersInjector(
      Provider<BackgroundTasksManager> backgroundTasksManagerProvider,
      Provider<OrchextraActivityLifecycle> orchextraActivityLifecycleProvider,
      Provider<OrchextraStatusAccessor> orchextraStatusAccessorProvider,
      Provider<OrchextraLogger> orchextraLoggerProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // accepted here and fails later with a NullPointerException at its first get call.
        assert backgroundTasksManagerProvider != null;
    this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
        assert orchextraActivityLifecycleProvider != null;
    this.orchextraActivityLifecycleProvider = orchextraActivityLifecycleProvider;
        assert orchextraStatusAccessorProvider != null;
    this.orchextraStatusAccessorProvider = orchextraStatusAccessorProvider;
        assert orchextraLoggerProvider != null;
    this.orchextraLoggerProvider = orchextraLoggerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<OrchextraBackgroundService> create(
      Provider<BackgroundTasksManager> backgroundTasksManagerProvider,
      Provider<OrchextraActivityLifecycle> orchextraActivityLifecycleProvider,
      Provider<OrchextraStatusAccessor> orchextraStatusAccessorProvider,
      Provider<OrchextraLogger> orchextraLoggerProvider) {
    return new OrchextraBackgroundService_MembersInjector(
        backgroundTasksManagerProvider,
        orchextraActivityLifecycleProvider,
        orchextraStatusAccessorProvider,
        orchextraLoggerProvider);
  }

  @Override
  public void injectMembers(OrchextraBackgroundService instance) {
    // Rejects null up front so the error names the cause, instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so they must not be private on the service. If a provider
    // throws, fields set before it stay set and the rest are left unchanged.
    instance.backgroundTasksManager = backgroundTasksManagerProvider.get();
    instance.orchextraActivityLifecycle = orchextraActivityLifecycleProvider.get();
    instance.orchextraStatusAccessor = orchextraStatusAccessorProvider.get();
    instance.orchextraLogger = orchextraLoggerProvider.get();
  }

  /**
   * Sets only this one field. Unlike injectMembers there is no null check, so with a null instance
   * the provider is still called and the field write then throws.
   */
  public static void injectBackgroundTasksManager(
      OrchextraBackgroundService instance,
      Provider<BackgroundTasksManager> backgroundTasksManagerProvider) {
    instance.backgroundTasksManager = backgroundTasksManagerProvider.get();
  }

  public static void injectOrchextraActivityLifecycle(
      OrchextraBackgroundService instance,
      Provider<OrchextraActivityLifecycle> orchextraActivityLifecycleProvider) {
    instance.orchextraActivityLifecycle = orchextraActivityLifecycleProvider.get();
  }

  public static void injectOrchextraStatusAccessor(
      OrchextraBackgroundService instance,
      Provider<OrchextraStatusAccessor> orchextraStatusAccessorProvider) {
    instance.orchextraStatusAccessor = orchextraStatusAccessorProvider.get();
  }

  public static void injectOrchextraLogger(
      OrchextraBackgroundService instance, Provider<OrchextraLogger> orchextraLoggerProvider) {
    instance.orchextraLogger = orchextraLoggerProvider.get();
  }
}
