/*
 * Supplies a VisionRequestManager by passing an Application and a PackageManagerUtils to
 * ActivityModule. The providers are stored at construction and resolved only when get is called,
 * Application first. The static proxy invokes the module and throws if it returns null. Nothing is
 * cached, so each get call produces whatever the module method returns on that call.
 */
package com.torravio.mcdonaldsbr.di.modules;

import android.app.Application;

import com.torravio.googlecloudvision.PackageManagerUtils;
import com.torravio.googlecloudvision.VisionRequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideVisionRequestManagerFactory implements Factory<VisionRequestManager> {
  /**
   * Module whose provideVisionRequestManager method builds the result.
   */
  private final ActivityModule module;

  /**
   * Provider of the Application passed as the first module argument on each request.
   */
  private final Provider<Application> appProvider;

  private final Provider<PackageManagerUtils> packageManagerUtilsProvider;

  /**
   * Keeps references only, so neither the Application nor the utilities are resolved until get
   * runs.
   */
  public ActivityModule_ProvideVisionRequestManagerFactory(
      ActivityModule module,
      Provider<Application> appProvider,
      Provider<PackageManagerUtils> packageManagerUtilsProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.packageManagerUtilsProvider = packageManagerUtilsProvider;
  }

  @Override
  public VisionRequestManager get() {
    // Resolves both providers at call time, in the module method's parameter order.
    return provideVisionRequestManager(
        module, appProvider.get(), packageManagerUtilsProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ActivityModule_ProvideVisionRequestManagerFactory create(
      ActivityModule module,
      Provider<Application> appProvider,
      Provider<PackageManagerUtils> packageManagerUtilsProvider) {
    return new ActivityModule_ProvideVisionRequestManagerFactory(
        module, appProvider, packageManagerUtilsProvider);
  }

  /** Proxies {@link ActivityModule#provideVisionRequestManager(Application, PackageManagerUtils)}. */
  public static VisionRequestManager provideVisionRequestManager(
      ActivityModule instance,
      Application app,
      PackageManagerUtils packageManagerUtils) {
    // Rejects a null from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideVisionRequestManager(app, packageManagerUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
