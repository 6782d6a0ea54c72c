/*
 * Declares the hook through which a LoginFragment receives its injected members.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
