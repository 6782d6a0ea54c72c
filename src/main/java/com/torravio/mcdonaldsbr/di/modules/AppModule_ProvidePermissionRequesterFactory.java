/*
 * Exposes a PermissionRequesterImp as the PermissionRequester interface: get() pulls the
 * implementation from its provider and passes it to AppModule.providePermissionRequester, whose
 * non-null result is returned.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.device.permissions.PermissionRequesterImp;
import com.torravio.mcdonalds.core.utils.PermissionRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePermissionRequesterFactory
    implements Factory<PermissionRequester> {
  private final AppModule module;

  /**
   * Yields the concrete implementation; the module decides how it is presented as the interface
   * type.
   */
  private final Provider<PermissionRequesterImp> permissionRequesterProvider;

  public AppModule_ProvidePermissionRequesterFactory(
      AppModule module, Provider<PermissionRequesterImp> permissionRequesterProvider) {
    this.module = module;
    this.permissionRequesterProvider = permissionRequesterProvider;
  }

  @Override
  public PermissionRequester get() {
    // The implementation is requested anew on each call, so any sharing of instances comes from
    // that provider and the module, not from this class.
    return providePermissionRequester(module, permissionRequesterProvider.get());
  }

  public static AppModule_ProvidePermissionRequesterFactory create(
      AppModule module, Provider<PermissionRequesterImp> permissionRequesterProvider) {
    return new AppModule_ProvidePermissionRequesterFactory(module, permissionRequesterProvider);
  }

  public static PermissionRequester providePermissionRequester(
      AppModule instance, PermissionRequesterImp permissionRequester) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePermissionRequester(permissionRequester));
  }
}
