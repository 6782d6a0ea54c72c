/*
 * Declares the one method through which a ConfirmationEmailFragment receives its injected
 * dependencies.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.dialogs.confirm_email;

public interface ConfirmationEmailFragment_GeneratedInjector {
  void injectConfirmationEmailFragment(ConfirmationEmailFragment confirmationEmailFragment);
}
