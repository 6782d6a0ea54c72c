/*
 * Declares the single method through which a component injects the fields of a
 * ComboDetailActivity.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.detail;

public interface ComboDetailActivity_GeneratedInjector {
  void injectComboDetailActivity(ComboDetailActivity comboDetailActivity);
}
