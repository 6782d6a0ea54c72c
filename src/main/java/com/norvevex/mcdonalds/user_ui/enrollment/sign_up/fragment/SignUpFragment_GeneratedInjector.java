/*
 * Declares the hook through which the dependency graph fills SignUpFragment's fields.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.fragment;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
