/*
 * Supplies the ActivityLifeCycleHandler by calling AppModule.provideAppLifeCycleHandler, which
 * takes no dependencies.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.di.injectableelements.base.ActivityLifeCycleHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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

  public static ActivityLifeCycleHandler provideAppLifeCycleHandler(AppModule instance) {
    // Each call reaches the module method again, so this class does nothing to reuse one handler
    // across calls. A null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLifeCycleHandler());
  }
}
