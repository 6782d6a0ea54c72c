/*
 * Declares the one method that fills a LoginMainActivity's dependencies.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.login;

public interface LoginMainActivity_GeneratedInjector {
  void injectLoginMainActivity(LoginMainActivity loginMainActivity);
}
