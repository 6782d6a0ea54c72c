/*
 * Gives a ConfirmationEmailFragment its DialogManager. The constructor or create keeps a provider,
 * and injectMembers fetches one DialogManager from it and writes it through injectDialogManager.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register.confirm_email;

import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationEmailFragment_MembersInjector implements MembersInjector<ConfirmationEmailFragment>
{
  private final Provider<DialogManager> dialogManagerProvider;
  
  public ConfirmationEmailFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider)
  {
    this.dialogManagerProvider = dialogManagerProvider;
  }
  
  public static MembersInjector<ConfirmationEmailFragment> create(Provider<DialogManager> dialogManagerProvider)
  {
    return new ConfirmationEmailFragment_MembersInjector(dialogManagerProvider);
  }
  
  @Override
  public void injectMembers(ConfirmationEmailFragment instance)
  {
    // Calls get() again on every injection, so the provider decides whether fragments share one
    // DialogManager.
    injectDialogManager(instance, this.dialogManagerProvider.get());
  }

  public static void injectDialogManager(ConfirmationEmailFragment instance, DialogManager dialogManager)
  {
    instance.dialogManager = dialogManager;
  }
}
