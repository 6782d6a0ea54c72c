/*
 * Dagger factory with no dependencies that asks ActionsModule.provideVuforiaActionExecutor for an
 * executor on every get() call and rejects a null result.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.orchextra.device.actions.VuforiaActionExecutor;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

public final class ActionsModule_ProvideVuforiaActionExecutorFactory implements Factory<VuforiaActionExecutor> {
  private final ActionsModule module;

  public ActionsModule_ProvideVuforiaActionExecutorFactory(ActionsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override public VuforiaActionExecutor get() {    
    // There are no providers to resolve. A null executor from the module throws
    // NullPointerException.
    return Preconditions.<VuforiaActionExecutor>checkNotNull(
        module.provideVuforiaActionExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VuforiaActionExecutor> create(ActionsModule module) {  
    return new ActionsModule_ProvideVuforiaActionExecutorFactory(module);
  }
}
