/*
 * Declares one method taking a MainActivity whose dependencies it injects.
 */
package com.torravio.mcdonaldsbr.modules.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
