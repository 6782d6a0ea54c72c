/*
 * Declares the hook through which a component injects a SplashActivity's dependencies.
 */
package com.torravio.mcdonaldsbr.modules.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
