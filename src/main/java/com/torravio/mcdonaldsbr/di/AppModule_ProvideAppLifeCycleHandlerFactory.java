/*
 * Adapts AppModule.provideAppLifeCycleHandler to Dagger's Factory interface. Each get() calls the
 * module again and rejects a null result through Dagger's provides-method check.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonaldsbr.di_old.injectableelements.base.ActivityLifeCycleHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppLifeCycleHandlerFactory implements Factory<ActivityLifeCycleHandler> {
  private final AppModule module;

  public AppModule_ProvideAppLifeCycleHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActivityLifeCycleHandler get() {
    return provideAppLifeCycleHandler(module);
  }

  public static AppModule_ProvideAppLifeCycleHandlerFactory create(AppModule module) {
    return new AppModule_ProvideAppLifeCycleHandlerFactory(module);
  }

  // The static form lets callers invoke the module method directly, without a factory instance,
  // and applies the same null check.
  public static ActivityLifeCycleHandler provideAppLifeCycleHandler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppLifeCycleHandler());
  }
}
