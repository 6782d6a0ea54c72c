package com.torravio.mcdonaldsbr.ui.activities.splash;

/**
 * Implemented by the generated ActivityC; it is the call target that the cast in
 * Hilt_SplashActivity.inject() relies on.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
