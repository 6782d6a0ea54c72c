/*
 * Declares the single call through which a component fills a RegisterFragment's members.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
