/*
 * Carries one product from a catalogue search, read from JSON and passed on as a ReturnDTO through
 * getReturn. Most fields take the key named like the field, while the @SerializedName ones fix
 * their key whatever the field is called. A product holds its SKUs as ProductItemDTO entries, each
 * with its own images, sellers and attachments.
 */
package com.torravio.macentrega.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A product of the catalog search (read from the same keys as ProductJson).
 */
public class ProductDTO implements ReturnDTO {
    private String productId;
    private String productName;
    private String categoryId;
    /**
     * The key is read with a capital first letter ("Description"), unlike productId or
     * productName.
     */
    @SerializedName("Description")
    private String description;
    /**
     * Also a capitalised key; it is kept apart from description and may hold different text.
     */
    @SerializedName("MetaTagDescription")
    private String metaTagDescription;
    private List<String> categories;
    /**
     * The SKUs of the product; a product with no items leaves nothing to add to a cart.
     */
    private List<ProductItemDTO> items;
    /**
     * The key productVisible fills the field visible, and it is a list of flags rather than a
     * single boolean.
     */
    @SerializedName("productVisible")
    private List<Boolean> visible;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMetaTagDescription() {
        return metaTagDescription;
    }

    public void setMetaTagDescription(String metaTagDescription) {
        this.metaTagDescription = metaTagDescription;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public List<ProductItemDTO> getItems() {
        return items;
    }

    public void setItems(List<ProductItemDTO> items) {
        this.items = items;
    }

    public List<Boolean> getVisible() {
        return visible;
    }

    public void setVisible(List<Boolean> visible) {
        this.visible = visible;
    }

    /**
     * Declared with the raw ReturnDTO type, so callers receive Object and must cast back to
     * ProductDTO.
     */
    @Override
    public Object getReturn() {
        return this;
    }
}
