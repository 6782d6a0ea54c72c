package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui;

// This interface is the entry point to the hilt component for this fragment
public interface UserPromotionsDialog_GeneratedInjector {
  /**
   * Hilt calls this to fill the injected fields of the dialog before it is used.
   */
  void injectUserPromotionsDialog(UserPromotionsDialog userPromotionsDialog);
}
