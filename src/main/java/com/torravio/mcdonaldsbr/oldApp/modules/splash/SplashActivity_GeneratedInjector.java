/*
 * Declares the one method through which a SplashActivity receives its injected dependencies.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
