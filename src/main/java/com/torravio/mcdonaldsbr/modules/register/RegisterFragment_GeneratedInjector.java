/*
 * Declares the single method through which a RegisterFragment receives its dependencies.
 */
package com.torravio.mcdonaldsbr.modules.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
