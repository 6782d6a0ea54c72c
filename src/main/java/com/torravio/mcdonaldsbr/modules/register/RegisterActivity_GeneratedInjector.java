/*
 * Declares the single method through which a RegisterActivity receives its dependencies.
 */
package com.torravio.mcdonaldsbr.modules.register;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
