package com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo.dto;

import android.view.View;

/**
 * Footer list item that holds only the click action for the nutritional table button. The listener
 * may be null.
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
