/*
 * Header item for the nutritional info list. It holds the product name, whether the product
 * selection area shows, and that area's click action. Fields stay null or false until set, and
 * `HeaderNutritionalInfoHolder` reads all three on each bind.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo.dto;

import android.view.View;

public class HeaderNutritionalInfo {

    private boolean selectionProductVisibility;
    private String nameProduct;
    private View.OnClickListener onClickProducSelectionListener;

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
