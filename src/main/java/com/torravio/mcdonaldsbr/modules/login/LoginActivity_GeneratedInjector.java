/*
 * Declares injection of dependencies into a LoginActivity instance.
 */
package com.torravio.mcdonaldsbr.modules.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
