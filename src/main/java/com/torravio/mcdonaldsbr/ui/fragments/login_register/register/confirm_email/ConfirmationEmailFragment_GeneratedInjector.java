/*
 * Declares the single method through which a ConfirmationEmailFragment gets its dependencies
 * injected.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register.confirm_email;

public interface ConfirmationEmailFragment_GeneratedInjector {
  void injectConfirmationEmailFragment(ConfirmationEmailFragment confirmationEmailFragment);
}
