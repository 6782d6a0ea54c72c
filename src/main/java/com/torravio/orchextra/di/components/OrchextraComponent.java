/*
 * Root singleton Dagger component built from OrchextraModule. It exposes every binding declared by
 * OrchextraModuleProvider to dependent components, injects OrchextraManager, and creates
 * interactor sub-components.
 */
package com.torravio.orchextra.di.components;

import com.torravio.orchextra.di.modules.OrchextraModule;
import com.torravio.orchextra.di.modules.OrchextraModuleProvider;
import com.torravio.orchextra.di.modules.domain.InteractorsModule;
import com.torravio.orchextra.sdk.OrchextraManager;

import orchextra.dagger.Component;
import orchextra.javax.inject.Singleton;

@Singleton @Component(modules = OrchextraModule.class)
public interface OrchextraComponent extends OrchextraModuleProvider{

  /**
   * Returns a child component that can use this component's singletons and adds the bindings of
   * the given InteractorsModule.
   */
  InteractorExecutionComponent plus(InteractorsModule interactorsModule);
  void injectOrchextra(OrchextraManager orchextraManager);
}
