/*
 * Holds one cart line as a plain bean that PedidoRepository builds, stores inside the cart and
 * matches by sku and attachments. Price, quantity and total start at zero and the attachment list
 * starts empty, so a new line has no null numbers until a setter puts one there; the setters
 * neither check nor recompute anything.
 */
package com.torravio.macentrega.repository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One line of the cart: a product (sku, name, image, category), its unit price, how many units
 * and the line total, with the options chosen for it.
 */
public class PedidoItem implements Serializable {
    private String sku;
    private String name;
    private String image;
    private String categoryName;
    private Double price = 0.0;
    private Integer quantity = 0;
    /**
     * Not kept in step with price or quantity here; PedidoRepository.save sets it, e.g. price 10.0
     * with one extra of 2.5 and quantity 2 gives (10.0 + 2.5) * 2 = 25.0.
     */
    private Double total = 0.0;
    private List<ItemAttachment> itemAttachments = new ArrayList<>();

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public List<ItemAttachment> getItemAttachments() {
        return itemAttachments;
    }

    /**
     * Stores the given list itself, so later changes to that list show in this line.
     */
    public void setItemAttachments(List<ItemAttachment> itemAttachments) {
        this.itemAttachments = itemAttachments;
    }
}
