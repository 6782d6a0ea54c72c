/*
 * Declares the single method a component uses to fill a `ProductNutritionalInfoActivity`'s
 * injected fields.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo;

public interface ProductNutritionalInfoActivity_GeneratedInjector {
  void injectProductNutritionalInfoActivity(ProductNutritionalInfoActivity productNutritionalInfoActivity);
}
