/*
 * Describes purchase conditions for one item: id, seller, seller chain, shipping options and
 * prices. It exposes getters only, so its values cannot be changed through its own methods.
 */
package com.torravio.macentrega.dto;

import java.util.List;

public class ItemPurchaseConditionsDTO {
    private String id;
    private String seller;
    private List<String> sellerChain;
    private List<SlasDTO> slas;
    private Double price;
    private Double listPrice;

    public String getId() {
        return id;
    }

    public String getSeller() {
        return seller;
    }

    public List<String> getSellerChain() {
        return sellerChain;
    }

    public List<SlasDTO> getSlas() {
        return slas;
    }

    public Double getPrice() {
        return price;
    }

    public Double getListPrice() {
        return listPrice;
    }
}
