/*
 * Plain model for the header row of the nutritional info list. It holds the product name shown as
 * text, the click handler for the product selection area, and whether that area shows. Nothing is
 * checked here, so an unset name stays null.
 */
package com.norvevex.plugin.modules.products.nutritionalinfo.dto;

import android.view.View;

public class HeaderNutritionalInfo {
    private String nameProduct;
    private View.OnClickListener onClickProducSelectionListener;
    /**
     * Defaults to false, which the header holder turns into GONE.
     */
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

    public void setOnClickProducSelectionListener(View.OnClickListener onClickProducSelectionListener) {
        this.onClickProducSelectionListener = onClickProducSelectionListener;
    }

    public void setSelectionProductVisibility(boolean selectionProductVisibility) {
        this.selectionProductVisibility = selectionProductVisibility;
    }

    public boolean isSelectionProductVisibility() {
        return selectionProductVisibility;
    }
}
