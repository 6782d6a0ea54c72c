/*
 * Sets the actionNotificationExecutor field of an FcmListenerService. A provider is kept at
 * construction, and each injectMembers call takes one ActionNotificationExecutor from it and
 * writes it through the static injectActionNotificationExecutor.
 */
package com.torravio.mcdonaldsbr.ui.notifications;

import com.torravio.mcdonalds.core.domain.actions.ActionNotificationExecutor;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmListenerService_MembersInjector implements MembersInjector<FcmListenerService>
{
  private final Provider<ActionNotificationExecutor> actionNotificationExecutorProvider;
  
  public FcmListenerService_MembersInjector(Provider<ActionNotificationExecutor> actionNotificationExecutorProvider)
  {
    this.actionNotificationExecutorProvider = actionNotificationExecutorProvider;
  }
  
  public static MembersInjector<FcmListenerService> create(Provider<ActionNotificationExecutor> actionNotificationExecutorProvider)
  {
    return new FcmListenerService_MembersInjector(actionNotificationExecutorProvider);
  }
  
  @Override
  public void injectMembers(FcmListenerService instance)
  {
    injectActionNotificationExecutor(instance, this.actionNotificationExecutorProvider.get());
  }

  /**
   * Usable without an injector instance, for example to put a test executor in place; it assigns
   * the field directly and checks nothing.
   */
  public static void injectActionNotificationExecutor(FcmListenerService instance, ActionNotificationExecutor actionNotificationExecutor)
  {
    instance.actionNotificationExecutor = actionNotificationExecutor;
  }
}
