/*
 * Service-scoped component for the task service. Like ServiceComponent, it merges the root
 * component's exposed bindings with ServicesModule and injects OrchextraGcmTaskService through
 * injectTaskService.
 */
package com.torravio.orchextra.di.components;

import com.torravio.orchextra.di.modules.device.ServicesModule;
import com.torravio.orchextra.di.modules.device.ServicesModuleProvider;
import com.torravio.orchextra.di.scopes.PerService;
import com.torravio.orchextra.sdk.background.OrchextraGcmTaskService;

import orchextra.dagger.Component;

@PerService @Component(dependencies = OrchextraComponent.class, modules = ServicesModule.class)
public interface TaskServiceComponent extends ServicesModuleProvider {
  void injectTaskService(OrchextraGcmTaskService target);
}
