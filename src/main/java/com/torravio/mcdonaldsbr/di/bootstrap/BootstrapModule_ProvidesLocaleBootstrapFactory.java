/*
 * Produces the Bootstrap that BootstrapModule builds around a LocaleHandler, taking the handler
 * from its provider each time get is called. The result is typed only as Bootstrap, so consumers
 * see the general type and not its locale role.
 */
package com.torravio.mcdonaldsbr.di.bootstrap;

import com.torravio.mcdonaldsbr.handlers.locale.LocaleHandler;
import com.norvevex.mcdonalds.core_ui.providers.Bootstrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapModule_ProvidesLocaleBootstrapFactory implements Factory<Bootstrap> {
  private final BootstrapModule module;

  private final Provider<LocaleHandler> localeHandlerProvider;

  public BootstrapModule_ProvidesLocaleBootstrapFactory(BootstrapModule module,
      Provider<LocaleHandler> localeHandlerProvider) {
    this.module = module;
    this.localeHandlerProvider = localeHandlerProvider;
  }

  @Override
  public Bootstrap get() {
    return providesLocaleBootstrap(module, localeHandlerProvider.get());
  }

  public static BootstrapModule_ProvidesLocaleBootstrapFactory create(BootstrapModule module,
      Provider<LocaleHandler> localeHandlerProvider) {
    return new BootstrapModule_ProvidesLocaleBootstrapFactory(module, localeHandlerProvider);
  }

  public static Bootstrap providesLocaleBootstrap(BootstrapModule instance,
      LocaleHandler localeHandler) {
    // The module result is checked for null before it leaves the factory, so a null provision
    // fails at this call rather than later.
    return Preconditions.checkNotNullFromProvides(instance.providesLocaleBootstrap(localeHandler));
  }
}
