/*
 * Resolves an Application and a PackageManagerUtils from their providers and passes them to
 * ActivityModule.provideVisionRequestManager, returning the module's result. The factory stores
 * its module and two providers and does no other work; all construction logic lives in the module
 * method.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import android.app.Application;

import com.torravio.googlecloudvision.PackageManagerUtils;
import com.torravio.googlecloudvision.VisionRequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the VisionRequestManager binding: a new manager on every get(), built from the
 * application and its package signature.
 */
public final class ActivityModule_ProvideVisionRequestManagerFactory implements Factory<VisionRequestManager> {
  private final ActivityModule module;

  private final Provider<Application> appProvider;

  private final Provider<PackageManagerUtils> packageManagerUtilsProvider;

  /**
   * Only stores references; neither provider is touched until get().
   */
  public ActivityModule_ProvideVisionRequestManagerFactory(ActivityModule module,
      Provider<Application> appProvider, Provider<PackageManagerUtils> packageManagerUtilsProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.packageManagerUtilsProvider = packageManagerUtilsProvider;
  }

  @Override
  public VisionRequestManager get() {
    // The application is fetched before the package-manager utility, and both lookups happen on
    // every call.
    return provideVisionRequestManager(module, appProvider.get(), packageManagerUtilsProvider.get());
  }

  public static ActivityModule_ProvideVisionRequestManagerFactory create(ActivityModule module,
      Provider<Application> appProvider, Provider<PackageManagerUtils> packageManagerUtilsProvider) {
    return new ActivityModule_ProvideVisionRequestManagerFactory(module, appProvider, packageManagerUtilsProvider);
  }

  public static VisionRequestManager provideVisionRequestManager(ActivityModule instance,
      Application app, PackageManagerUtils packageManagerUtils) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVisionRequestManager(app, packageManagerUtils));
  }
}
