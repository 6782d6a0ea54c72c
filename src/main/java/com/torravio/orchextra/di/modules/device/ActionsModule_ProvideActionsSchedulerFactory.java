/*
 * Dagger factory for ActionsScheduler. On each get() it gathers a ContextProvider, a Gson, an
 * AndroidBasicActionMapper, a GoogleApiPermissionChecker and an OrchextraLogger from their
 * providers, then lets ActionsModule.provideActionsScheduler build the scheduler from them. The
 * constructor only stores the module and providers. All resolution happens lazily in get(), so
 * none of these dependencies is requested until a scheduler is first needed.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.ggglib.ContextProvider;
import com.torravio.orchextra.device.notifications.dtos.mapper.AndroidBasicActionMapper;
import com.torravio.orchextra.device.permissions.GoogleApiPermissionChecker;
import com.torravio.orchextra.domain.abstractions.actions.ActionsScheduler;
import com.torravio.orchextra.domain.abstractions.device.OrchextraLogger;
import com.google.gson.Gson;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class ActionsModule_ProvideActionsSchedulerFactory implements Factory<ActionsScheduler> {
  private final ActionsModule module;
  /**
   * Despite its name, this field holds a Provider of ContextProvider; get() calls get() on it to
   * obtain the ContextProvider instance.
   */
  private final Provider<ContextProvider> contextProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<AndroidBasicActionMapper> androidBasicActionMapperProvider;
  private final Provider<GoogleApiPermissionChecker> googleApiPermissionCheckerProvider;
  private final Provider<OrchextraLogger> orchextraLoggerProvider;

  public ActionsModule_ProvideActionsSchedulerFactory(ActionsModule module,
      Provider<ContextProvider> contextProvider, Provider<Gson> gsonProvider,
      Provider<AndroidBasicActionMapper> androidBasicActionMapperProvider,
      Provider<GoogleApiPermissionChecker> googleApiPermissionCheckerProvider,
      Provider<OrchextraLogger> orchextraLoggerProvider) {  
    // These guards are active only under enabled assertions. Otherwise a null module or provider
    // goes unnoticed until get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert androidBasicActionMapperProvider != null;
    this.androidBasicActionMapperProvider = androidBasicActionMapperProvider;
    assert googleApiPermissionCheckerProvider != null;
    this.googleApiPermissionCheckerProvider = googleApiPermissionCheckerProvider;
    assert orchextraLoggerProvider != null;
    this.orchextraLoggerProvider = orchextraLoggerProvider;
  }

  @Override public ActionsScheduler get() {    
    // The five providers are queried left to right in parameter order. If the module returns null,
    // checkNotNull throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideActionsScheduler(contextProvider.get(), gsonProvider.get(), androidBasicActionMapperProvider.get(), googleApiPermissionCheckerProvider.get(), orchextraLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActionsScheduler> create(ActionsModule module,
      Provider<ContextProvider> contextProvider, Provider<Gson> gsonProvider,
      Provider<AndroidBasicActionMapper> androidBasicActionMapperProvider,
      Provider<GoogleApiPermissionChecker> googleApiPermissionCheckerProvider,
      Provider<OrchextraLogger> orchextraLoggerProvider) {  
    return new ActionsModule_ProvideActionsSchedulerFactory(module, contextProvider, gsonProvider, androidBasicActionMapperProvider, googleApiPermissionCheckerProvider, orchextraLoggerProvider);
  }
}
