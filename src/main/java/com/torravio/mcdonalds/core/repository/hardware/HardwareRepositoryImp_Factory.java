/*
 * Constructs HardwareRepositoryImp from a PermissionRequester and a BrightnessManager. The factory
 * keeps one provider for each. get() resolves both and hands them to newInstance, which calls the
 * constructor in that order. create builds a factory from the two providers for a component to
 * call later.
 */
package com.torravio.mcdonalds.core.repository.hardware;

import com.torravio.mcdonalds.core.utils.BrightnessManager;
import com.torravio.mcdonalds.core.utils.PermissionRequester;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwareRepositoryImp_Factory implements Factory<HardwareRepositoryImp> {
  private final Provider<PermissionRequester> permissionRequesterProvider;

  private final Provider<BrightnessManager> brightnessManagerProvider;

  public HardwareRepositoryImp_Factory(Provider<PermissionRequester> permissionRequesterProvider,
      Provider<BrightnessManager> brightnessManagerProvider) {
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.brightnessManagerProvider = brightnessManagerProvider;
  }

  @Override
  public HardwareRepositoryImp get() {
    // Both dependencies are obtained at call time, permission requester first, so neither must be
    // ready when the factory is created.
    return newInstance(permissionRequesterProvider.get(), brightnessManagerProvider.get());
  }

  public static HardwareRepositoryImp_Factory create(
      Provider<PermissionRequester> permissionRequesterProvider,
      Provider<BrightnessManager> brightnessManagerProvider) {
    return new HardwareRepositoryImp_Factory(permissionRequesterProvider, brightnessManagerProvider);
  }

  /**
   * Allows direct construction from existing instances without going through providers.
   */
  public static HardwareRepositoryImp newInstance(PermissionRequester permissionRequester,
      BrightnessManager brightnessManager) {
    return new HardwareRepositoryImp(permissionRequester, brightnessManager);
  }
}
