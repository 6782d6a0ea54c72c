package com.torravio.mcdonaldsbr.ui;

/**
 * Implemented by SingletonC; it is the call target that the cast in Hilt_App.hiltInternalInject()
 * relies on.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
