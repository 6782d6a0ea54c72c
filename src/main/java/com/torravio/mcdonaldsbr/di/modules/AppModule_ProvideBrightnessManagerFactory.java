/*
 * Binds the BrightnessManager interface by passing a BrightnessManagerImp, taken from its
 * provider, to AppModule.provideBrightnessManager. The static helper can also be called directly
 * with an existing implementation, bypassing the provider.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.device.brightness.BrightnessManagerImp;
import com.torravio.mcdonalds.core.utils.BrightnessManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBrightnessManagerFactory implements Factory<BrightnessManager> {
  private final AppModule module;

  private final Provider<BrightnessManagerImp> brightnessManagerProvider;

  public AppModule_ProvideBrightnessManagerFactory(
      AppModule module,
      Provider<BrightnessManagerImp> brightnessManagerProvider) {
    this.module = module;
    this.brightnessManagerProvider = brightnessManagerProvider;
  }

  @Override
  public BrightnessManager get() {
    // The implementation is fetched before the module call on every get(), and this class keeps no
    // result, so repeated calls each ask the module again.
    return provideBrightnessManager(module, brightnessManagerProvider.get());
  }

  public static AppModule_ProvideBrightnessManagerFactory create(AppModule module,
      Provider<BrightnessManagerImp> brightnessManagerProvider) {
    return new AppModule_ProvideBrightnessManagerFactory(module, brightnessManagerProvider);
  }

  public static BrightnessManager provideBrightnessManager(AppModule instance,
      BrightnessManagerImp managerImp) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBrightnessManager(managerImp));
  }
}
