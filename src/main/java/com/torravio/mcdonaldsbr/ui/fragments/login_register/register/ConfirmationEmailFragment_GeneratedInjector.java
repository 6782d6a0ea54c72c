/*
 * Declares the method that injects dependencies into a ConfirmationEmailFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register;

public interface ConfirmationEmailFragment_GeneratedInjector {
  void injectConfirmationEmailFragment(ConfirmationEmailFragment confirmationEmailFragment);
}
