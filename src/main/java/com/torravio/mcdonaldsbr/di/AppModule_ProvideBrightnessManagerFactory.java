/*
 * Exposes a BrightnessManager binding by passing the concrete BrightnessManagerImp to AppModule,
 * which returns it as the interface type. get() first resolves the implementation through its
 * provider, then calls the module, then applies Dagger's null check. The factory holds no instance
 * of its own.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonalds.core.device.brightness.BrightnessManagerImp;
import com.torravio.mcdonalds.core.utils.BrightnessManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideBrightnessManagerFactory implements Factory<BrightnessManager> {
  private final AppModule module;

  // Queried on every get(), so whether the same implementation comes back each time depends on how
  // this provider was built.
  private final Provider<BrightnessManagerImp> brightnessManagerProvider;

  public AppModule_ProvideBrightnessManagerFactory(AppModule module,
      Provider<BrightnessManagerImp> brightnessManagerProvider) {
    this.module = module;
    this.brightnessManagerProvider = brightnessManagerProvider;
  }

  @Override
  public BrightnessManager get() {
    return provideBrightnessManager(module, brightnessManagerProvider.get());
  }

  public static AppModule_ProvideBrightnessManagerFactory create(AppModule module,
      Provider<BrightnessManagerImp> brightnessManagerProvider) {
    return new AppModule_ProvideBrightnessManagerFactory(module, brightnessManagerProvider);
  }

  // Throws NullPointerException if the module returns null for the given implementation.
  public static BrightnessManager provideBrightnessManager(AppModule instance,
      BrightnessManagerImp brightnessManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrightnessManager(brightnessManager));
  }
}
