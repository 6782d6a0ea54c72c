/*
 * Declares one method that receives a SaleTypePickingUpAlertDialog for member injection.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.ui;

public interface SaleTypePickingUpAlertDialog_GeneratedInjector {
  void injectSaleTypePickingUpAlertDialog(SaleTypePickingUpAlertDialog saleTypePickingUpAlertDialog);
}
