package com.torravio.mcdonaldsbr.di.injectableelements.base;

/**
 * Generated entry point to inject custom Application class
 */
public interface App_GeneratedInjector {
  /**
   * Entry point the singleton component uses to inject fields into the App instance.
   */
  void injectApp(App app);
}
