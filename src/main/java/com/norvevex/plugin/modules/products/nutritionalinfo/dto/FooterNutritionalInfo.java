package com.norvevex.plugin.modules.products.nutritionalinfo.dto;

import android.view.View;

/**
 * Footer row model: carries the click handler for the extra-info button, a null listener leaving
 * the button without a handler, and whether the button shows (false until set).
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
