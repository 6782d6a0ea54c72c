package com.norvevex.plugin.dialog;

/**
 * One row of the product selection dialog: the product's name.
 */
public class SelectionProduct {

    private String nameProduct;

    public String getNameProduct() {
        return nameProduct;
    }

    public void setNameProduct(String nameProduct) {
        this.nameProduct = nameProduct;
    }
}
