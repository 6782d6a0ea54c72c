/*
 * Supplies DeviceInfo by passing a Context from its provider to ActivityModule.provideDeviceInfo;
 * create stores the module and provider once, and get repeats the delegation on every call.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import android.content.Context;

import com.torravio.mcdonalds.core.utils.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideDeviceInfoFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfo get() {
    // The Context is fetched on each call, so whatever the provider returns at that moment is the
    // one used.
    return provideDeviceInfo(module, contextProvider.get());
  }

  public static ActivityModule_ProvideDeviceInfoFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideDeviceInfoFactory(module, contextProvider);
  }

  public static DeviceInfo provideDeviceInfo(ActivityModule instance, Context context) {
    // A null DeviceInfo from the module is not passed on; checkNotNullFromProvides throws a
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo(context));
  }
}
