/*
 * Declares the single method that injects a ResetPasswordFragment's dependencies into it.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.reset_password;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
