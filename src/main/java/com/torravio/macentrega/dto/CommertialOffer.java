package com.torravio.macentrega.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A seller's offer for a product item: its price and the SKUs given with it (read from the same
 * keys as ProductCommercialOffer).
 */
public class CommertialOffer implements Serializable {
    @SerializedName("Price")
    private double price;
    @SerializedName("GiftSkuIds")
    private List<String> giftSkuIds = new ArrayList<>();

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<String> getGiftSkuIds() {
        return giftSkuIds;
    }

    public void setGiftSkuIds(List<String> giftSkuIds) {
        this.giftSkuIds = giftSkuIds;
    }
}
