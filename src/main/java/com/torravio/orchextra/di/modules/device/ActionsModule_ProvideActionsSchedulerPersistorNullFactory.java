/*
 * Dagger factory with no dependencies that obtains an ActionsSchedulerPersistor from
 * ActionsModule.provideActionsSchedulerPersistorNull on every get() call, refusing a null result.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.orchextra.domain.abstractions.actions.ActionsSchedulerPersistor;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

public final class ActionsModule_ProvideActionsSchedulerPersistorNullFactory implements Factory<ActionsSchedulerPersistor> {
  private final ActionsModule module;

  public ActionsModule_ProvideActionsSchedulerPersistorNullFactory(ActionsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override public ActionsSchedulerPersistor get() {    
    // Because there are no providers, each call goes straight to the module. A null return throws
    // NullPointerException.
    return Preconditions.<ActionsSchedulerPersistor>checkNotNull(
        module.provideActionsSchedulerPersistorNull(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActionsSchedulerPersistor> create(ActionsModule module) {  
    return new ActionsModule_ProvideActionsSchedulerPersistorNullFactory(module);
  }
}
