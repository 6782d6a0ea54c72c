/*
 * Supplies a PermissionLocationImp by delegating to DeviceModule.providePermissionLocationImp,
 * which needs no inputs; the constructor and create() only keep the module.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.orchextra.device.permissions.PermissionLocationImp;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

public final class DeviceModule_ProvidePermissionLocationImpFactory implements Factory<PermissionLocationImp> {
  private final DeviceModule module;

  public DeviceModule_ProvidePermissionLocationImpFactory(DeviceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PermissionLocationImp get() {
    // Each get() calls the module again instead of reusing an earlier result, and a null result
    // fails with this message.
    return Preconditions.checkNotNull(
        module.providePermissionLocationImp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PermissionLocationImp> create(DeviceModule module) {
    return new DeviceModule_ProvidePermissionLocationImpFactory(module);
  }
}
