/*
 * Supplies a PermissionChecker by resolving a ContextProvider and passing it to
 * DeviceModule.providePermissionChecker. The module and the context provider are captured once,
 * through the constructor or create(), while the context is fetched again on every get().
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.ggglib.ContextProvider;
import com.torravio.ggglib.permissions.PermissionChecker;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class DeviceModule_ProvidePermissionCheckerFactory implements Factory<PermissionChecker> {
  private final DeviceModule module;

  private final Provider<ContextProvider> contextProvider;

  public DeviceModule_ProvidePermissionCheckerFactory(DeviceModule module, Provider<ContextProvider> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionChecker get() {
    // A null checker returned by the module is rejected here with the message below rather than
    // being returned to the caller.
    return Preconditions.checkNotNull(
        module.providePermissionChecker(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PermissionChecker> create(DeviceModule module, Provider<ContextProvider> contextProvider) {
    return new DeviceModule_ProvidePermissionCheckerFactory(module, contextProvider);
  }
}
