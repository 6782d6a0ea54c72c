package com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo.dto;

import android.view.View;

/**
 * Footer list item that holds the click action for the nutritional table button and whether the
 * button shows (false until set). The listener may be null.
 */
public class FooterNutritionalInfo {
    private View.OnClickListener onClickNutritionalTableListener;
    private boolean infoExtraVisibility;

    public View.OnClickListener getOnClickNutritionalTableListener() {
        return onClickNutritionalTableListener;
    }

    public void setOnClickNutritionalTableListener(View.OnClickListener onClickNutritionalTableListener) {
        this.onClickNutritionalTableListener = onClickNutritionalTableListener;
    }

    public void setInfoExtraVisibility(boolean infoExtraVisibility) {
        this.infoExtraVisibility = infoExtraVisibility;
    }

    public boolean isInfoExtraVisibility() {
        return infoExtraVisibility;
    }
}
