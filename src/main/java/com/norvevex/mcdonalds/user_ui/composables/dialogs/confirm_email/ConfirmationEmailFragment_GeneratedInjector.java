/*
 * Declares the single method through which a component injects dependencies into a
 * ConfirmationEmailFragment instance.
 */
package com.norvevex.mcdonalds.user_ui.composables.dialogs.confirm_email;

public interface ConfirmationEmailFragment_GeneratedInjector {
  void injectConfirmationEmailFragment(ConfirmationEmailFragment confirmationEmailFragment);
}
