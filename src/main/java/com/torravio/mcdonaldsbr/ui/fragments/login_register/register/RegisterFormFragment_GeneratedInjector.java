/*
 * Declares the hook that injects dependencies into a RegisterFormFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register;

public interface RegisterFormFragment_GeneratedInjector {
  void injectRegisterFormFragment(RegisterFormFragment registerFormFragment);
}
