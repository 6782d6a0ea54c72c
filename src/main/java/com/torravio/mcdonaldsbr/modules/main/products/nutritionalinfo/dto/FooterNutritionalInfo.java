package com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo.dto;

import android.view.View;

/**
 * The listener stays null until set, and the holder then binds null to the button; the button
 * shows only once its visibility is set.
 */
public class FooterNutritionalInfo {

  private View.OnClickListener onClickNutritionalTableListener;
  private boolean infoExtraVisibility;

  public View.OnClickListener getOnClickNutritionalTableListener() {
    return onClickNutritionalTableListener;
  }

  public void setOnClickNutritionalTableListener(
      View.OnClickListener onClickNutritionalTableListener) {
    this.onClickNutritionalTableListener = onClickNutritionalTableListener;
  }

  public void setInfoExtraVisibility(boolean infoExtraVisibility) {
    this.infoExtraVisibility = infoExtraVisibility;
  }

  public boolean isInfoExtraVisibility() {
    return infoExtraVisibility;
  }
}
