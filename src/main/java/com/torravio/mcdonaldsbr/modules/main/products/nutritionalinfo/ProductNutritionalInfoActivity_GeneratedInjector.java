/*
 * Declares the single call that injects dependencies into a ProductNutritionalInfoActivity.
 */
package com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo;

public interface ProductNutritionalInfoActivity_GeneratedInjector {
  void injectProductNutritionalInfoActivity(ProductNutritionalInfoActivity productNutritionalInfoActivity);
}
