/*
 * Binds DistanceUtil by feeding a DistanceUtilImp from its provider to
 * AppModule.provideDistanceUtil; get() and the static helper share this single path.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.utils.DistanceUtil;
import com.torravio.mcdonaldsbr.device.DistanceUtilImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDistanceUtilFactory implements Factory<DistanceUtil> {
  private final AppModule module;

  private final Provider<DistanceUtilImp> distanceUtilImpProvider;

  public AppModule_ProvideDistanceUtilFactory(
      AppModule module,
      Provider<DistanceUtilImp> distanceUtilImpProvider) {
    this.module = module;
    this.distanceUtilImpProvider = distanceUtilImpProvider;
  }

  @Override
  public DistanceUtil get() {
    // No result is stored, so each repeated get() call resolves the implementation again and calls
    // the module.
    return provideDistanceUtil(module, distanceUtilImpProvider.get());
  }

  public static AppModule_ProvideDistanceUtilFactory create(AppModule module,
      Provider<DistanceUtilImp> distanceUtilImpProvider) {
    return new AppModule_ProvideDistanceUtilFactory(module, distanceUtilImpProvider);
  }

  public static DistanceUtil provideDistanceUtil(AppModule instance, DistanceUtilImp imp) {
    // A null return from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDistanceUtil(imp));
  }
}
