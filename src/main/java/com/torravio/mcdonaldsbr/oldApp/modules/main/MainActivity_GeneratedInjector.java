/*
 * Declares the one method that fills a MainActivity's dependencies.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
