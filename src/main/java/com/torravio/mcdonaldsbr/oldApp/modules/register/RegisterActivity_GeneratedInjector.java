/*
 * Declares the single call through which a component fills a RegisterActivity's members.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.register;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
