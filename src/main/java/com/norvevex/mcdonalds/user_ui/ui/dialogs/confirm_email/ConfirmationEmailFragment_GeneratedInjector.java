/*
 * Declares the single method that injects dependencies into a ConfirmationEmailFragment.
 */
package com.norvevex.mcdonalds.user_ui.ui.dialogs.confirm_email;

public interface ConfirmationEmailFragment_GeneratedInjector {
  void injectConfirmationEmailFragment(ConfirmationEmailFragment confirmationEmailFragment);
}
