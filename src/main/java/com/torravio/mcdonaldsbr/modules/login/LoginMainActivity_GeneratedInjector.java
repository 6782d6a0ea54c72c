/*
 * Declares the hook a component uses to fill a LoginMainActivity's fields.
 */
package com.torravio.mcdonaldsbr.modules.login;

public interface LoginMainActivity_GeneratedInjector {
  void injectLoginMainActivity(LoginMainActivity loginMainActivity);
}
