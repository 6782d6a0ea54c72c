/*
 * Declares the single entry point a component implements to inject a LoginRegisterFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register;

public interface LoginRegisterFragment_GeneratedInjector {
  void injectLoginRegisterFragment(LoginRegisterFragment loginRegisterFragment);
}
