/*
 * Dagger factory that produces an ActionsSchedulerController by passing the current
 * ActionsScheduler and ActionsSchedulerPersistor from their providers to
 * ActionsModule.provideActionsSchedulerController. Both dependencies are resolved again on every
 * get() call, and a null result from the module is refused.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.orchextra.domain.abstractions.actions.ActionsScheduler;
import com.torravio.orchextra.domain.abstractions.actions.ActionsSchedulerController;
import com.torravio.orchextra.domain.abstractions.actions.ActionsSchedulerPersistor;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class ActionsModule_ProvideActionsSchedulerControllerFactory implements Factory<ActionsSchedulerController> {
  private final ActionsModule module;
  private final Provider<ActionsScheduler> actionsSchedulerProvider;
  private final Provider<ActionsSchedulerPersistor> actionsSchedulerPersistorProvider;

  public ActionsModule_ProvideActionsSchedulerControllerFactory(ActionsModule module,
      Provider<ActionsScheduler> actionsSchedulerProvider,
      Provider<ActionsSchedulerPersistor> actionsSchedulerPersistorProvider) {  
    // These checks are skipped unless JVM assertions are on, in which case a null argument would
    // surface later in get().
    assert module != null;
    this.module = module;
    assert actionsSchedulerProvider != null;
    this.actionsSchedulerProvider = actionsSchedulerProvider;
    assert actionsSchedulerPersistorProvider != null;
    this.actionsSchedulerPersistorProvider = actionsSchedulerPersistorProvider;
  }

  @Override public ActionsSchedulerController get() {    
    // The scheduler is fetched before the persistor, following argument order. A null controller
    // from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideActionsSchedulerController(actionsSchedulerProvider.get(), actionsSchedulerPersistorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActionsSchedulerController> create(ActionsModule module,
      Provider<ActionsScheduler> actionsSchedulerProvider,
      Provider<ActionsSchedulerPersistor> actionsSchedulerPersistorProvider) {  
    return new ActionsModule_ProvideActionsSchedulerControllerFactory(module, actionsSchedulerProvider, actionsSchedulerPersistorProvider);
  }
}
