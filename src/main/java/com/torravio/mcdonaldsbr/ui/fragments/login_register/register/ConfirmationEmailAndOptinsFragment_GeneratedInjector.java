/*
 * Declares the one method that injects dependencies into a ConfirmationEmailAndOptinsFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register;

public interface ConfirmationEmailAndOptinsFragment_GeneratedInjector {
  void injectConfirmationEmailAndOptinsFragment(
      ConfirmationEmailAndOptinsFragment confirmationEmailAndOptinsFragment);
}
