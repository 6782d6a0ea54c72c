package com.norvevex.plugin.modules.products.nutritionalinfo.dto;

import android.view.View;

/**
 * Footer row model: carries only the click handler for the extra-info button; a null listener
 * leaves the button without a handler.
 */
public class FooterNutritionalInfo {

    private View.OnClickListener onClickNutritionalTableListener;

    public View.OnClickListener getOnClickNutritionalTableListener() {
        return onClickNutritionalTableListener;
    }

    public void setOnClickNutritionalTableListener(View.OnClickListener onClickNutritionalTableListener) {
        this.onClickNutritionalTableListener = onClickNutritionalTableListener;
    }
}
