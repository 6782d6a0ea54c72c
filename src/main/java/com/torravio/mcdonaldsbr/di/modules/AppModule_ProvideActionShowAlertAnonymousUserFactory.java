/*
 * Supplies an ActionShowAlertAnonymousUser by calling the module's provide method, which takes no
 * arguments; the factory holds only the module.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideActionShowAlertAnonymousUserFactory implements Factory<ActionShowAlertAnonymousUser> {
  private final AppModule module;

  public AppModule_ProvideActionShowAlertAnonymousUserFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActionShowAlertAnonymousUser get() {
    return provideActionShowAlertAnonymousUser(module);
  }

  public static AppModule_ProvideActionShowAlertAnonymousUserFactory create(AppModule module) {
    return new AppModule_ProvideActionShowAlertAnonymousUserFactory(module);
  }

  public static ActionShowAlertAnonymousUser provideActionShowAlertAnonymousUser(AppModule instance) {
    // A null from the module method becomes a NullPointerException here, before it can reach the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideActionShowAlertAnonymousUser());
  }
}
