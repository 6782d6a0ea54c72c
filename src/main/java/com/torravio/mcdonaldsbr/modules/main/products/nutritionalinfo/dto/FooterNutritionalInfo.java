package com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo.dto;

import android.view.View;

/**
 * The listener stays null until set, and the holder then binds null to the button.
 */
public class FooterNutritionalInfo {

  private View.OnClickListener onClickNutritionalTableListener;

  public View.OnClickListener getOnClickNutritionalTableListener() {
    return onClickNutritionalTableListener;
  }

  public void setOnClickNutritionalTableListener(
      View.OnClickListener onClickNutritionalTableListener) {
    this.onClickNutritionalTableListener = onClickNutritionalTableListener;
  }
}
