package com.norvevex.mcdonalds.user_ui.change_email;

/**
 * The Hilt component implements this to inject ChangeEmailDialog's fields.
 */
public interface ChangeEmailDialog_GeneratedInjector {
  void injectChangeEmailDialog(ChangeEmailDialog changeEmailDialog);
}
