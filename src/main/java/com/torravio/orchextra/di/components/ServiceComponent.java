/*
 * Service-scoped component for the background service. It combines the bindings exposed by
 * OrchextraComponent with those of ServicesModule, so a root component must be built before this
 * one.
 */
package com.torravio.orchextra.di.components;

import com.torravio.orchextra.di.modules.device.ServicesModule;
import com.torravio.orchextra.di.modules.device.ServicesModuleProvider;
import com.torravio.orchextra.di.scopes.PerService;
import com.torravio.orchextra.sdk.background.OrchextraBackgroundService;

import orchextra.dagger.Component;

@PerService @Component(dependencies = OrchextraComponent.class, modules = ServicesModule.class)
public interface ServiceComponent extends ServicesModuleProvider {
  void injectOrchextraService(OrchextraBackgroundService orchextraService);
}
