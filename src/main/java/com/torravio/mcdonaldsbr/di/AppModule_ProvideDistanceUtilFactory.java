/*
 * Maps DistanceUtilImp onto the DistanceUtil interface via AppModule. get() obtains the
 * implementation from its provider on every call, forwards it to the module, and returns the
 * result only if it is non-null; otherwise Dagger's check throws NullPointerException.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonalds.core.utils.DistanceUtil;
import com.torravio.mcdonaldsbr.oldApp.device.DistanceUtilImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDistanceUtilFactory implements Factory<DistanceUtil> {
  private final AppModule module;

  // Holds no resolved value; each get() asks this provider again.
  private final Provider<DistanceUtilImp> distanceUtilImpProvider;

  public AppModule_ProvideDistanceUtilFactory(AppModule module,
      Provider<DistanceUtilImp> distanceUtilImpProvider) {
    this.module = module;
    this.distanceUtilImpProvider = distanceUtilImpProvider;
  }

  @Override
  public DistanceUtil get() {
    return provideDistanceUtil(module, distanceUtilImpProvider.get());
  }

  public static AppModule_ProvideDistanceUtilFactory create(AppModule module,
      Provider<DistanceUtilImp> distanceUtilImpProvider) {
    return new AppModule_ProvideDistanceUtilFactory(module, distanceUtilImpProvider);
  }

  // Same path as get() but with the implementation passed in directly.
  public static DistanceUtil provideDistanceUtil(AppModule instance,
      DistanceUtilImp distanceUtilImp) {
    return Preconditions.checkNotNullFromProvides(instance.provideDistanceUtil(distanceUtilImp));
  }
}
