/*
 * Declares a view callback for reporting a generic error.
 */
package com.torravio.mcdonaldsbr.presentation.modules;

public interface GenericView {
  void genericError();
}
