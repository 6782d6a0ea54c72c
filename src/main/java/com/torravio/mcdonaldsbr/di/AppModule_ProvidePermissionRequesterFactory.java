/*
 * Binds the PermissionRequester interface by passing a PermissionRequesterImp from its provider to
 * AppModule. Each get() resolves the implementation, calls the module, and returns the module's
 * result after Dagger's non-null check. No instance is kept between calls.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonalds.core.device.permissions.PermissionRequesterImp;
import com.torravio.mcdonalds.core.utils.PermissionRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePermissionRequesterFactory implements Factory<PermissionRequester> {
  private final AppModule module;

  // Resolved lazily inside get(), so the implementation is not created when the factory is.
  private final Provider<PermissionRequesterImp> permissionRequesterProvider;

  public AppModule_ProvidePermissionRequesterFactory(AppModule module,
      Provider<PermissionRequesterImp> permissionRequesterProvider) {
    this.module = module;
    this.permissionRequesterProvider = permissionRequesterProvider;
  }

  @Override
  public PermissionRequester get() {
    return providePermissionRequester(module, permissionRequesterProvider.get());
  }

  public static AppModule_ProvidePermissionRequesterFactory create(AppModule module,
      Provider<PermissionRequesterImp> permissionRequesterProvider) {
    return new AppModule_ProvidePermissionRequesterFactory(module, permissionRequesterProvider);
  }

  // Throws NullPointerException if the module returns null. Callers that already hold an
  // implementation can use this without creating a factory.
  public static PermissionRequester providePermissionRequester(AppModule instance,
      PermissionRequesterImp permissionRequester) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionRequester(permissionRequester));
  }
}
