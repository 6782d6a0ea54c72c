/*
 * Supplies a BackgroundTasksManager by passing an OrchextraTasksManager and a PermissionChecker,
 * each taken from its own Provider, to ServicesModule.provideBackgroundTasksManager. The
 * constructor stores the module and both providers, and the static create method only forwards to
 * it. Each get() call resolves both providers again and calls the module again, because this class
 * stores no result, and it rejects a null result.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.ggglib.permissions.PermissionChecker;
import com.torravio.orchextra.domain.abstractions.background.BackgroundTasksManager;
import com.torravio.orchextra.sdk.OrchextraTasksManager;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

/** A {@link Factory} for {@link BackgroundTasksManager}s. */
public final class ServicesModule_ProvideBackgroundTasksManagerFactory
    implements Factory<BackgroundTasksManager> {
  private final ServicesModule module;

  private final Provider<OrchextraTasksManager> orchextraTasksManagerProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  public ServicesModule_ProvideBackgroundTasksManagerFactory(
      ServicesModule module,
      Provider<OrchextraTasksManager> orchextraTasksManagerProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    // These asserts run only when the JVM has assertions enabled; when they are off, a null
    // argument is stored and throws a NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert orchextraTasksManagerProvider != null;
    this.orchextraTasksManagerProvider = orchextraTasksManagerProvider;
    assert permissionCheckerProvider != null;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  @Override
  public BackgroundTasksManager get() {
    // Java evaluates arguments left to right, so the tasks manager provider is resolved before the
    // permission checker provider; if the module returns null, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBackgroundTasksManager(
            orchextraTasksManagerProvider.get(), permissionCheckerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackgroundTasksManager> create(
      ServicesModule module,
      Provider<OrchextraTasksManager> orchextraTasksManagerProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new ServicesModule_ProvideBackgroundTasksManagerFactory(
        module, orchextraTasksManagerProvider, permissionCheckerProvider);
  }
}
