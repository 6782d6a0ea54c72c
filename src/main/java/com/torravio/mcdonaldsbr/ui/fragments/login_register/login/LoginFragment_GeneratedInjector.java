/*
 * Declares the single entry point a component implements to inject a LoginFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
