/*
 * Supplies ActionShowAlertAnonymousUser from AppModule to the Dagger graph. get() and the static
 * provide method both call the module's no-argument method and pass the result through Dagger's
 * null check, which throws if the module returns null. Nothing is cached here, so each get() asks
 * the module again.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonaldsbr.oldApp.actions.ActionShowAlertAnonymousUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideActionShowAlertAnonymousUserFactory implements Factory<ActionShowAlertAnonymousUser> {
  private final AppModule module;

  public AppModule_ProvideActionShowAlertAnonymousUserFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActionShowAlertAnonymousUser get() {
    return provideActionShowAlertAnonymousUser(module);
  }

  // Static entry point that pairs this factory with a module instance.
  public static AppModule_ProvideActionShowAlertAnonymousUserFactory create(AppModule module) {
    return new AppModule_ProvideActionShowAlertAnonymousUserFactory(module);
  }

  public static ActionShowAlertAnonymousUser provideActionShowAlertAnonymousUser(
      AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionShowAlertAnonymousUser());
  }
}
