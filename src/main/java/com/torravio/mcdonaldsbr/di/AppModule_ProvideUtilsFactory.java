/*
 * Produces the Utils binding by handing a UtilsImp from its provider to AppModule.provideUtils;
 * nothing is cached here, so each get() asks the provider again and calls the module anew.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonalds.core.utils.Utils;
import com.torravio.mcdonaldsbr.oldApp.utils.UtilsImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUtilsFactory implements Factory<Utils> {
  private final AppModule module;

  private final Provider<UtilsImp> utilsImpProvider;

  public AppModule_ProvideUtilsFactory(AppModule module, Provider<UtilsImp> utilsImpProvider) {
    this.module = module;
    this.utilsImpProvider = utilsImpProvider;
  }

  @Override
  public Utils get() {
    return provideUtils(module, utilsImpProvider.get());
  }

  public static AppModule_ProvideUtilsFactory create(AppModule module,
      Provider<UtilsImp> utilsImpProvider) {
    return new AppModule_ProvideUtilsFactory(module, utilsImpProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws NullPointerException if
   * the module returns null, so a Utils obtained here is never null.
   */
  public static Utils provideUtils(AppModule instance, UtilsImp utilsImp) {
    return Preconditions.checkNotNullFromProvides(instance.provideUtils(utilsImp));
  }
}
