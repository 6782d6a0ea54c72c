/*
 * Hilt component entry point that fills a ComboDetailActivity's injected fields.
 */
package com.torravio.mcdonaldsbr.modules.main.products.detail;

public interface ComboDetailActivity_GeneratedInjector {
  void injectComboDetailActivity(ComboDetailActivity comboDetailActivity);
}
