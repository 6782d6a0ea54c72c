/*
 * Supplies a PermissionCameraImp by delegating to DeviceModule.providePermissionCameraImp, which
 * takes no inputs; create() and the constructor only store the module.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.orchextra.device.permissions.PermissionCameraImp;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

public final class DeviceModule_ProvidePermissionCameraImpFactory implements Factory<PermissionCameraImp> {
  private final DeviceModule module;

  public DeviceModule_ProvidePermissionCameraImpFactory(DeviceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PermissionCameraImp get() {
    // Calls the module again on each get() and turns a null result into a failure that carries
    // this message.
    return Preconditions.checkNotNull(
        module.providePermissionCameraImp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PermissionCameraImp> create(DeviceModule module) {
    return new DeviceModule_ProvidePermissionCameraImpFactory(module);
  }
}
