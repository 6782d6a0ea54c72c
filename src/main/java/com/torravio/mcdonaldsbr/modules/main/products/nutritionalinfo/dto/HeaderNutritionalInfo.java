/*
 * Holds the product name, the selection click listener and the selection visibility flag that
 * HeaderNutritionalInfoHolder binds to the header row. Until they are set, these hold null, null
 * and false.
 */
package com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo.dto;

import android.view.View;

public class HeaderNutritionalInfo {
  private String nameProduct;
  private View.OnClickListener onClickProducSelectionListener;
  private boolean selectionProductVisibility;

  public String getNameProduct() {
    return nameProduct;
  }

  public void setNameProduct(String nameProduct) {
    this.nameProduct = nameProduct;
  }

  public View.OnClickListener getOnClickProducSelectionListener() {
    return onClickProducSelectionListener;
  }

  public void setOnClickProducSelectionListener(
         View.OnClickListener onClickProducSelectionListener) {
    this.onClickProducSelectionListener = onClickProducSelectionListener;
  }

  /**
   * Whatever its name, the argument sets the flag that shows or hides the selection layout.
   */
  public void setSelectionProductVisibility(boolean showsImageProduct) {
    this.selectionProductVisibility = showsImageProduct;
  }

  public boolean isSelectionProductVisibility() {
    return selectionProductVisibility;
  }
}
