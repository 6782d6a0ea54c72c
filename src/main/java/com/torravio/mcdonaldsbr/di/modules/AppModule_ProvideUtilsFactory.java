/*
 * Maps the concrete UtilsImp to the Utils interface: get() resolves UtilsImp from its provider and
 * returns whatever AppModule.provideUtils makes of it, provided that is not null.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.utils.Utils;
import com.torravio.mcdonaldsbr.utils.UtilsImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUtilsFactory implements Factory<Utils> {
  private final AppModule module;

  /**
   * Resolved on each get(), never at construction.
   */
  private final Provider<UtilsImp> utilsImpProvider;

  public AppModule_ProvideUtilsFactory(AppModule module, Provider<UtilsImp> utilsImpProvider) {
    this.module = module;
    this.utilsImpProvider = utilsImpProvider;
  }

  @Override
  public Utils get() {
    return provideUtils(module, utilsImpProvider.get());
  }

  public static AppModule_ProvideUtilsFactory create(
      AppModule module, Provider<UtilsImp> utilsImpProvider) {
    return new AppModule_ProvideUtilsFactory(module, utilsImpProvider);
  }

  /**
   * Callable without a factory; a NullPointerException results if the module returns null.
   */
  public static Utils provideUtils(AppModule instance, UtilsImp utilsImp) {
    return Preconditions.checkNotNullFromProvides(instance.provideUtils(utilsImp));
  }
}
