/*
 * Dagger factory that builds an AndroidBasicActionMapper by fetching an AndroidNotificationMapper
 * from its provider and passing it to ActionsModule.provideAndroidBasicActionMapper. The
 * notification mapper is requested again on every get() call. A null result is turned into a
 * NullPointerException.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.orchextra.device.notifications.dtos.mapper.AndroidBasicActionMapper;
import com.torravio.orchextra.device.notifications.dtos.mapper.AndroidNotificationMapper;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class ActionsModule_ProvideAndroidBasicActionMapperFactory implements Factory<AndroidBasicActionMapper> {
  private final ActionsModule module;
  private final Provider<AndroidNotificationMapper> androidNotificationMapperProvider;

  public ActionsModule_ProvideAndroidBasicActionMapperFactory(ActionsModule module,
      Provider<AndroidNotificationMapper> androidNotificationMapperProvider) {  
    // The null checks only run when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert androidNotificationMapperProvider != null;
    this.androidNotificationMapperProvider = androidNotificationMapperProvider;
  }

  @Override public AndroidBasicActionMapper get() {    
    // The notification mapper is resolved first, then the module builds the action mapper around
    // it. A null return is rejected here.
    return Preconditions.checkNotNull(
        module.provideAndroidBasicActionMapper(androidNotificationMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AndroidBasicActionMapper> create(ActionsModule module,
      Provider<AndroidNotificationMapper> androidNotificationMapperProvider) {  
    return new ActionsModule_ProvideAndroidBasicActionMapperFactory(module, androidNotificationMapperProvider);
  }
}
